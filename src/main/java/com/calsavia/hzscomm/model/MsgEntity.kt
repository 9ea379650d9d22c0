/*
 * Carries two notification ID strings and an optional huiyaNotice JSON text, which getMsgItem
 * parses on every call into a MsgItem.
 */
package com.calsavia.hzscomm.model

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.ext.ExtTypeAdapter

data class MsgEntity(
    val _ALIYUN_NOTIFICATION_ID_: String,
    val _ALIYUN_NOTIFICATION_MSG_ID_: String,
    var huiyaNotice:String?=null
){
    /** Parses the huiyaNotice JSON into a [MsgItem]; null when absent or unparseable. */
    fun getMsgItem(): MsgItem? {
        var msgItem: MsgItem?=null
        try {

        if(huiyaNotice!=null){
            // A new Gson is built on each call, and its registered adapter routes Int values
            // through ExtTypeAdapter.
            val gson = GsonBuilder().registerTypeAdapter(
                Int::class.java, ExtTypeAdapter<Int>()
            ).create()
            // The TypeToken gives fromJson its target type; malformed JSON throws and lands in the
            // catch below.
            val msgItemType = object : TypeToken<MsgItem?>() {}.type
            msgItem=gson.fromJson(huiyaNotice,msgItemType)
        }
        }catch (e:Exception){
            LogHelper.log("ST--->获取异常",Log.getStackTraceString(e))
            msgItem=null
        }
        return msgItem
    }
}

/*
 * Holds one WeChat API object for the whole process. register creates it and registers the app id.
 */
package com.calsavia.hzscomm.wechat

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat API object, registered at start with the app id from settings. */
object WxApiHolder {
    private var api: IWXAPI? = null

    fun register(context: Context, appId: String) {
        api = WXAPIFactory.createWXAPI(context, appId, true).apply { registerApp(appId) }
    }

    /**
     * null until register has run.
     */
    fun api(): IWXAPI? = api
}

/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent both pass the launching intent to the
 * shared API from WxApiHolder, which calls back onReq or onResp on this activity. Denied or
 * cancelled responses show a short toast and close the screen. A login (send-auth) response has
 * its code logged and reported.
 */
package com.calsavia.hzs.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.common.util.ReportHelper
import com.calsavia.hzscomm.wechat.WxApiHolder
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity: Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If WxApiHolder.api() returns null, the intent is not handled, no callback arrives, and
        // the activity stays open.
        WxApiHolder.api()?.handleIntent(intent,this)
    }
    /**
     * Covers a reused instance that receives a new intent, which onCreate would not see.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        WxApiHolder.api()?.handleIntent(intent,this)
    }

    override fun onReq(req: BaseReq?) {
        // A request from WeChat carries no login code; only an auth response (see onResp) has one.
        val code: String = (req as? SendAuth.Resp)?.code ?: return
        LogHelper.log("Code1++", code)
    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) return
        when (resp.errCode) {
            // Success does nothing here; the code handling and finish below still run.
            BaseResp.ErrCode.ERR_OK ->{
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Toast.makeText(this,"授权出错",Toast.LENGTH_SHORT).show()
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toast.makeText(this,"取消登录",Toast.LENGTH_SHORT).show()
                finish()
            }
            else -> finish()
        }
        // This check runs whatever errCode was, so a denied or cancelled auth response still
        // reaches the log and report steps. The cast below relies on this type check.
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val code = (resp as SendAuth.Resp).code
            LogHelper.log("ST--->获取的code", code)
            ReportHelper.report("微信登陆code", code)
        }
        finish()
    }
}

/*
 * Feeds WXEntryActivity the intents that the WeChat SDK's own channel produces, so the activity's
 * handling runs as it would on a device. Each auth response, whatever its error code, is reported
 * to the backend with its code and finishes the activity, and a cancel or a denial also shows a
 * toast. A request from WeChat is checked only for being handled.
 */
package com.calsavia.hzs.wxapi

import android.os.Bundle
import com.calsavia.hzs.AppProcess
import com.calsavia.hzs.backendState
import com.calsavia.hzscomm.wechat.WxApiHolder
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Test
    fun authResponseIsReportedAndCancelOrDenialToasts() {
        val base = AppProcess.startWithBackend()
        val app = RuntimeEnvironment.getApplication()
        // Each error code is paired with its expected toast; success shows none, so the latest
        // toast is still null on the first pass.
        listOf(0 to null, -2 to "取消登录", -4 to "授权出错").forEach { (err, toast) ->
            val resp = Bundle().also { SendAuth.Resp().apply { errCode = err; code = "code$err" }.toBundle(it) }
            // The SDK's own channel builds the callback intent (checksum included), as WeChat sends it.
            MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; content = "weixin://sendresp"; bundle = resp })
            // The SDK's channel starts an activity, and its intent gets the token extra before the
            // entry activity is built from it.
            val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
            // The code report goes out through queued work, so the process is settled before the
            // backend is read.
            AppProcess.settle()
            assertTrue(activity.isFinishing)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            // Cancelled and denied logins report their code too.
            assertTrue(backendState(base).contains("{\"name\":\"微信登陆code\",\"value\":\"code$err\""))
        }
        // A request from WeChat (here its launch of the app) goes to onReq, and the SDK reports it handled.
        val req = Bundle().also { LaunchFromWX.Req().apply { messageAction = "open" }.toBundle(it) }
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; content = "weixin://sendreq"; bundle = req })
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        assertTrue(WxApiHolder.api()!!.handleIntent(intent, Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()))
    }
}

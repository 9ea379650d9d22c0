/*
 * Drives the push receiver through real broadcasts: each test starts the app with its stub
 * backend, sends an intent with the push SDK's action and one extra, and settles the process
 * before asserting. Results are read from SessionManager, StorageHelper, the next started activity
 * and the backend's recorded state, which is found through the base address that startWithBackend
 * returns.
 */
package com.calsavia.hzs.receiver

import android.content.Intent
import android.os.Looper
import com.calsavia.consumer_manage.ui.allconsumer.AllConsumerFragment
import com.calsavia.consumer_manage.ui.consumerdetail.ConsumerDetailFragment
import com.calsavia.consumer_manage.ui.highseaspool.HighSeasPoolFragment
import com.calsavia.hzs.AppProcess
import com.calsavia.hzs.backendState
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.hzscomm.common.web.fragment.WebViewFragment
import com.calsavia.hzscomm.session.SessionManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun deliver(action: String, key: String, value: String) {
        app.sendBroadcast(Intent("com.alibaba.push2.action.$action").putExtra(key, value))
        // Lets the receiver's backend calls finish before any assertion reads their effects.
        AppProcess.settle()
    }

    @Test
    fun logoutCommandClearsSessionAfterDelayOnlyWhenServerAgrees() {
        val base = AppProcess.startWithBackend()
        fun message(content: String) = deliver("MESSAGE_RECEIVED", "content", content)
        SessionManager.token = "tok-1"
        StorageHelper.putString("pushKey", "v")
        // Plain text, non-JSON text and a non-logout command with an empty delay must all leave
        // the server session intact, as the next assertion checks.
        message("你好")
        message("command: not json")
        message("""{"command":"refresh","key":"pushKey","delaySeconds":""}""")
        assertTrue(backendState(base).contains("\"token\":\"tok-1\""))
        SessionManager.token = "expired"
        // The server does not accept this token, so even with no delay the local token is kept.
        message("""{"command":"logout","key":"pushKey","delaySeconds":0}""")
        assertEquals("expired", SessionManager.token)
        SessionManager.token = "tok-1"
        // The delay arrives as the string "2" and still counts as two seconds.
        message("""{"command":"logout","key":"pushKey","delaySeconds":"2"}""")
        assertFalse(backendState(base).contains("tok-1"))
        // The server ended the session at once, but local clearing waits: at 1900 ms the token
        // remains, and at 2000 ms both it and the entry named by "key" are gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals("tok-1", SessionManager.token)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull(SessionManager.token)
        assertNull(StorageHelper.getString("pushKey"))
    }

    @Test
    fun openedNoticeReportsClickAndOpensItsPage() {
        val base = AppProcess.startWithBackend()
        // Returns the activity the click started, or null when none was started.
        fun opened(extraMap: String) = deliver("NOTIFICATION_OPENED", "extraMap", extraMap).let { shadowOf(app).nextStartedActivity }
        // The notice is JSON nested as a string inside extraMap, with linkId set to "n" plus its
        // type so that each click can be traced in the backend state.
        fun notice(type: String) = opened("""{"_ALIYUN_NOTIFICATION_ID_":"1","_ALIYUN_NOTIFICATION_MSG_ID_":"1","huiyaNotice":"{\"linkId\":\"n$type\",\"msgType\":\"$type\"}"}""")
            ?.run { listOf(getSerializableExtra("fragment"), getStringExtra("topBarText"), getBundleExtra("extra")?.run { getString("html") ?: getString("customerPoolId") }) }
        // Type 1 links to the notice detail by linkId, type 3 opens the customer whose pool id is
        // the linkId, and type 4 opens nothing.
        assertEquals(listOf(WebViewFragment::class.java, null, "http://127.0.0.1:8080/h5/"), notice("0"))
        assertEquals(listOf(WebViewFragment::class.java, null, "http://127.0.0.1:8080/h5/notice/detail?id=n1"), notice("1"))
        assertEquals(listOf(HighSeasPoolFragment::class.java, "公海池", null), notice("2"))
        assertEquals(listOf(ConsumerDetailFragment::class.java, null, "n3"), notice("3"))
        assertEquals(listOf(AllConsumerFragment::class.java, "全部客户", null), notice("5"))
        assertNull(notice("4"))
        // Malformed outer or inner JSON starts no activity.
        assertNull(opened("{not json"))
        assertNull(opened("""{"_ALIYUN_NOTIFICATION_ID_":"1","_ALIYUN_NOTIFICATION_MSG_ID_":"1","huiyaNotice":"{bad"}"""))
        val state = backendState(base)
        // Every parsed notice, type 4 included, is reported once as a click under its linkId.
        listOf("0", "1", "2", "3", "4", "5").forEach { assertTrue(state.contains("\"n$it\":1")) }
    }
}

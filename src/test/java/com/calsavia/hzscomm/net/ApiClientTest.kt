/*
 * Runs the app's screens against the stub backend and reads what they show as text. texts walks
 * the view tree collecting TextViews, screen joins their text, tap clicks the last text that
 * starts with a prefix and then settles, and next builds whatever activity the previous one
 * started. The second test calls the account API directly.
 */
package com.calsavia.hzscomm.net

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsavia.hzs.AppProcess
import com.calsavia.hzs.HyActivity
import com.calsavia.hzscomm.api.AccountApi
import com.calsavia.hzscomm.session.SessionManager
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private fun texts(v: View): List<TextView> = if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
    private fun screen(a: Activity) = texts(a.window.decorView).joinToString("|") { it.text }
    private fun tap(a: Activity, text: String) = texts(a.window.decorView).last { it.text.startsWith(text) }.performClick().also { AppProcess.settle() }
    /**
     * The first controller only exposes the started intent; the real activity class comes from the
     * intent's component name.
     */
    private fun next(a: Activity) = Robolectric.buildActivity(Activity::class.java, shadowOf(a.application).nextStartedActivity).let {
        Robolectric.buildActivity(Class.forName(it.intent.component!!.className).asSubclass(Activity::class.java), it.intent).setup().get()
    }.also { AppProcess.settle() }

    /**
     * The tall-screen qualifier gives the list room to lay out every customer row checked below.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun customerPagesShowTheDataAndTheLogItsCalls() {
        val url = AppProcess.startWithBackend()
        SessionManager.isAgree = true
        val main = Robolectric.buildActivity(HyActivity::class.java).setup().get()
        AppProcess.settle()
        listOf("张伟  13900000001", "李娜", "王强", "刘洋", "陈静", "赵磊").forEach { assertTrue(it, screen(main).contains(it)) }
        tap(main, "公海池")
        // The pool filter leaves two rows whose text spans several lines; each name is the part
        // before the first space.
        assertEquals(listOf("王强", "陈静"), texts(main.window.decorView).filter { it.text.contains("\n") }.map { it.text.split(" ")[0] })
        tap(main, "王强")
        val detail = next(main)
        assertTrue(screen(detail).contains("王强\n电话：13900000003\n地区：浙江省杭州市西湖区"))
        tap(detail, "接口")
        val log = screen(next(detail))
        // The log lists the status, method and full URL of each call, including the detail request
        // for pool id 1003.
        assertTrue(log, log.contains("200 GET ${url}customer/list?pageNum=1&pageSize=20&customerStatus=9"))
        assertTrue(log, log.contains("200 GET ${url}customer/detail?customerPoolId=1003"))
    }

    @Test
    fun sendsTheSessionToken() {
        AppProcess.startWithBackend()
        SessionManager.token = "tok-1"
        assertEquals(200, runBlocking { ApiClient.service(AccountApi::class.java).logoutFlow().single() }.code)
        // The first logout ended the session, so the same token now gets 401.
        assertEquals(401, runBlocking { ApiClient.service(AccountApi::class.java).logoutFlow().single() }.code)
    }
}

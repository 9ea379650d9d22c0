/*
 * End-to-end tests of app start against the local back end: privacy consent, page selection by
 * intent and event, the environment table, the request-log button and page navigation. The
 * top-level helpers read screens as text and click by text. The private ones build HyActivity or a
 * page activity and settle after each. Every test begins with AppProcess, so singletons from
 * earlier tests are gone.
 */
package com.calsavia.hzs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.calsavia.consumer_manage.ui.highseaspool.HighSeasPoolFragment
import com.calsavia.hzscomm.UrlSettings
import com.calsavia.hzscomm.base.BaseFragmentPageActivity
import com.calsavia.hzscomm.common.event.AppEventBus
import com.calsavia.hzscomm.mydatabase.AppDatabase
import com.calsavia.hzscomm.mydatabase.FDataBean
import com.calsavia.hzscomm.navigation.PageNavigator
import com.calsavia.hzscomm.session.SessionManager
import com.calsavia.hzscomm.storage.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Depth-first, so texts come in layout order; buttons and edit fields count, being TextViews.
 */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

internal fun Activity.texts() = window.decorView.texts()

/**
 * Every matching TextView is clicked, not just the first, and children are visited last to first.
 */
internal fun View.tap(text: String): Unit = when {
    this is TextView && this.text.toString() == text -> { performClick(); Unit }
    this is ViewGroup -> (childCount - 1 downTo 0).forEach { getChildAt(it).tap(text) }
    else -> Unit
}

internal fun backendState(base: String) = URL(base + "debug/state").readText()

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // setup runs create, start and resume before settle lets startup work finish.
    private fun hy() = Robolectric.buildActivity(HyActivity::class.java).setup().also { AppProcess.settle() }

    private fun FragmentActivity.page() = supportFragmentManager.findFragmentById(R.id.contentPager)

    // A null intent, meaning nothing was started, gives null, which callers assert on.
    private fun open(intent: android.content.Intent?) = intent?.let {
        Robolectric.buildActivity(BaseFragmentPageActivity::class.java, it).setup().get().also { AppProcess.settle() }
    }

    @Test
    fun firstStartAsksPrivacyThenShowsCustomers() {
        AppProcess.startWithBackend()
        val refused = hy().get()
        // Until consent is given, HyActivity shows FallbackFragment; refusing must finish the
        // activity and leave isAgree false.
        assertTrue(refused.page() is FallbackFragment)
        refused.window.decorView.tap("不同意")
        assertTrue(refused.isFinishing)
        assertFalse(SessionManager.isAgree)
        // A fresh HyActivity is needed because the refused one is finishing.
        val agreed = hy().get()
        agreed.window.decorView.tap("同意")
        AppProcess.settle()
        assertTrue(agreed.page() is MainPagerFragment)
        // Customer names from the back-end data appear as the start of list rows.
        assertTrue(listOf("张伟", "王强").all { n -> agreed.texts().any { it.startsWith(n) } })
        val again = hy().get()
        assertTrue(again.page() is MainPagerFragment)
        assertFalse("同意" in again.texts())
    }

    @Test
    fun newIntentSelectsPageAndEventShowsLaunchPage() {
        AppProcess.startWithBackend()
        SessionManager.isAgree = true
        val hy = hy()
        fun shown() = (hy.get().page() as MainPagerFragment).childFragmentManager.findFragmentById(R.id.mainPagerContent)
        // pagerPosition 1 selects the second page; -1 leaves the current page as it was.
        hy.newIntent(android.content.Intent().putExtra("pagerPosition", 1))
        AppProcess.settle()
        assertTrue(shown() is HighSeasPoolFragment)
        hy.newIntent(android.content.Intent().putExtra("pagerPosition", -1))
        AppProcess.settle()
        assertTrue(shown() is HighSeasPoolFragment)
        // With consent withdrawn, this event returns HyActivity to FallbackFragment.
        SessionManager.isAgree = false
        AppEventBus.post("回退到主页")
        AppProcess.settle()
        assertTrue(hy.get().page() is FallbackFragment)
    }

    @Test
    fun debugStartFillsEnvironmentTableAndRefillsOnNewVersion() {
        // No back end here: start alone runs the environment initializer that fills the table.
        AppProcess.start()
        AppProcess.settle()
        // Queries run on Dispatchers.IO; each row is flattened to title, address and selected
        // flag.
        fun rows() = runBlocking(Dispatchers.IO) { AppDatabase.instance.getAppUrlDao().getAll().first() }.map { "${it.title} ${it.urlPath} ${it.urlStatus}" }
        val filled = listOf("生产环境 https://api.calsavia.com/ false", "测试环境 https://test-api.calsavia.com/ false", "开发环境 http://127.0.0.1:8080/ true")
        assertEquals(filled, rows())
        // The selected dev row becomes the base URL, and the linked URL adds h5/ to it.
        assertEquals("http://127.0.0.1:8080/", UrlSettings.getBaseUrl())
        assertEquals("http://127.0.0.1:8080/h5/", UrlSettings.getLinkedUrl())
        runBlocking(Dispatchers.IO) { AppDatabase.instance.getAppUrlDao().insertAll(FDataBean("http://10.0.0.1/", "自定义", false)) }
        fun restart() { AppProcess.start(); AppEnvironmentInitializer().create(app); AppProcess.settle() }
        restart()
        // These assertions pin the rule: with the same saved version a restart keeps the added
        // row, while a different saved version, here 0.9, refills the table with the three
        // defaults only.
        assertEquals(filled + "自定义 http://10.0.0.1/ false", rows())
        AppPreferences.setSavedVersion("0.9")
        restart()
        assertEquals(filled, rows())
    }

    @Test
    fun floatingButtonOpensRequestLogOnce() {
        AppProcess.startWithBackend()
        SessionManager.isAgree = true
        val main = hy().get()
        main.window.decorView.tap("公海池")
        AppProcess.settle()
        main.window.decorView.tap("接口")
        val log = open(shadowOf(app).nextStartedActivity)!!
        assertEquals("app内接口详情", log.getTitleText())
        // Only successful GET entries are kept; the request with customerStatus=9 must come before
        // the plain list request.
        val rows = log.texts().filter { it.startsWith("200 GET") }
        assertTrue(rows[0].contains("customer/list?pageNum=1&pageSize=20&customerStatus=9"))
        assertTrue(rows[1].endsWith("customer/list?pageNum=1&pageSize=20"))
        log.window.decorView.tap("接口")
        // Tapping the button inside the log starts nothing, so the log opens only once.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun pageNavigatorOpensRegisteredPagesWithTitles() {
        AppProcess.startWithBackend()
        // go opens a page by its registered name, with customerPoolId when id is given, and
        // returns the activity started, or null.
        fun go(page: String, title: String?, id: String? = null) =
            open(shadowOf(app).run { PageNavigator.openPage(app, page, title, id?.let { bundleOf("customerPoolId" to it) }); nextStartedActivity })
        val pool = go("公海池页面", "公海池")!!
        assertEquals("公海池", pool.getTitleText())
        // Rows holding a line break are customer entries; the name is the text before the first
        // space.
        assertEquals(listOf("王强", "陈静"), pool.texts().filter { it.contains("\n") }.map { it.substringBefore(" ") })
        val detail = go("客户详情页面", "王强", "1003")!!
        assertEquals("王强", detail.getTitleText())
        assertTrue(detail.texts().any { it.startsWith("王强\n电话：13900000003") })
        // An id absent from the back-end data shows the not-found message.
        assertTrue("客户不存在" in go("客户详情页面", null, "9999")!!.texts())
        assertNull(go("没有的页面", "x"))
    }
}

/*
 * Hosts the main screen in one container, showing either the main pager under the app theme or a
 * fallback fragment depending on LaunchPage.position(). That choice is re-applied on creation, on
 * each new intent and whenever the "回退到主页" event is posted. A new intent can also carry a page
 * index for the pager.
 */
package com.calsavia.hzs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.calsavia.hzscomm.base.BaseActivity
import com.calsavia.hzscomm.common.event.AppEventBus
import com.calsavia.hzscomm.common.helper.LogHelper

class HyActivity : BaseActivity(R.layout.activity_hy) {
    /**
     * Set once the main pager is installed, so later calls keep the existing MainPagerFragment and
     * its current page instead of replacing it.
     */
    private var isThemeApplied = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*默认显示哪个*/
        showPager(LaunchPage.position())
        /*回到原来的首页*/
        AppEventBus.observe(this, "回退到主页") {
            showPager(LaunchPage.position())
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            // A missing pagerPosition extra yields -1, which selectPagerPosition ignores.
            // Selection runs before showPager, which leaves an installed main pager in place, so
            // the chosen page stays shown.
            selectPagerPosition(getIntExtra("pagerPosition", -1))
        }
        showPager(LaunchPage.position())
    }

    override fun onResume() {
        super.onResume()
        LogHelper.log("ST--->获取聚道",BuildConfig.FLAVOR)
        LogHelper.log("ST--->获取聚道1测试", "bb思密达")
    }

    private fun selectPagerPosition(position: Int) {
        if (position == -1) {
            return
        }
        // If the container holds FallbackFragment or nothing, the cast throws, and runCatching
        // turns that into a log entry instead of a crash.
        runCatching {
            supportFragmentManager.findFragmentById(R.id.contentPager)
                    as MainPagerFragment
        }.onSuccess { mainPagerFragment ->
            mainPagerFragment.setCurrentPage(position)
        }.onFailure { e ->
            LogHelper.log("ST--->当前页面不是主页", Log.getStackTraceString(e))
        }
    }


    private fun showPager(position: Int) {
        // Only position 1 shows the main pager; every other value, for example 0 or -1, replaces
        // the container with FallbackFragment.
        when (position) {
            1 -> {
                applyMainTheme()
            }
            else -> {
                showFallbackFragment()
            }
        }
    }

    private fun showFallbackFragment() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.contentPager, FallbackFragment::class.java, null, null)
        ft.commit()
    }

    fun applyMainTheme() {
        if (isThemeApplied) {
            return
        }
        // 设置主题为AppTheme
        isThemeApplied = true
        setTheme(R.style.AppTheme)
        // 显示主页面
        window.decorView.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.main_pager_background,
            null
        )
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.contentPager, MainPagerFragment::class.java, null, null)
        ft.commit()

    }
}

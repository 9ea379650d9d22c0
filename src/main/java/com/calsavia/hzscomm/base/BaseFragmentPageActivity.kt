/*
 * Generic host screen that builds a fragment from a Class passed in the intent's "fragment" extra
 * and places it in R.id.container. onCreate reads the "extra" bundle first, then sets up the
 * optional title bar from "topBarText", then opens the fragment with that bundle as its arguments.
 * Hosted fragments can reach the title bar and a second line of text through the public getters
 * and setters.
 */
package com.calsavia.hzscomm.base

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.viewbind
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.common.helper.ShapeDimens
import com.calsavia.hzscomm.databinding.ActivityBasePagerBinding
import com.calsavia.hzscomm.databinding.LayoutHyTitleBarBinding
import com.calsavia.hzscomm.ext.hide
import com.calsavia.hzscomm.ext.show
import com.calsavia.hzscomm.ext.statusBarHeight
import java.lang.ref.WeakReference

class BaseFragmentPageActivity :BaseActivity(R.layout.activity_base_pager) {

    private val binding: ActivityBasePagerBinding by viewbind()

    private var extraBundle: Bundle? = null

    private var currentFragment: Fragment? = null

    /**
     * Read once on first access; a missing or non-String extra gives null, which hides the title
     * bar.
     */
    private val extraTopBarText: String? by lazy {
        intent?.extras?.get("topBarText") as? String
    }

    /**
     * Holds the secondary text set by setTopBarText, separate from the intent title above.
     */
    private var _topBarText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
    }

    private fun readIntentExtras() {
        // Must be stored before openFragmentFromIntent runs, because the fragment takes this
        // bundle as its arguments; a missing bundle leaves it null.
        intent.getBundleExtra("extra")?.apply {
            extraBundle = this
        }
        setupTitleBar()
        openFragmentFromIntent()
    }

    private fun setupTitleBar() {
        if (extraTopBarText != null) {
            binding.titleBar.root.show()
            binding.titleBar.titleTextView.text = extraTopBarText
            binding.titleBar.root.run {
                // BaseActivity lays content under the status bar, so the bar is made taller by
                // statusBarHeight and padded by the same amount. This keeps the 44-unit title area
                // below the status bar.
                layoutParams.height = ShapeDimens.dp2px(44) + statusBarHeight
                setPadding(0, statusBarHeight, 0, 0)
            }
            binding.titleBar.backButton.setOnClickListener { onBackPressed() }
        } else {
            binding.titleBar.root.hide()
        }
    }

    fun getTopBarText(): String? {
        return _topBarText
    }

    fun setTopBarText(text: String?) {
        binding.titleBar.topBarTextView.run {
            // The posted block reads the text when it runs, not when it is posted. So on the main
            // thread, two quick calls with "A" then "B" both display "B".
            post {
                this.text = this@BaseFragmentPageActivity.getTopBarText()
                show()
            }
        }
        _topBarText = text
    }

    fun getTitleBar(): LayoutHyTitleBarBinding {
        return binding.titleBar
    }

    /**
     * Returns the intent's title, not the text from setTopBarText.
     */
    fun getTitleText(): String? {
        return extraTopBarText
    }

    private fun openFragmentFromIntent() {
        runCatching {
            intent.getSerializableExtra("fragment")?.apply {
                // Any other serializable value is ignored and no fragment is shown.
                if (this !is Class<*>) return@apply
                try {
                    // newInstance needs an accessible no-argument constructor; any failure is
                    // caught below and logged.
                    val weak: WeakReference<Any?> = WeakReference(newInstance())
                    val fragment: Any? = weak.get()
                    fragment?.apply {
                        // An instance that is not a Fragment is dropped without any log.
                        if (this is Fragment) {
                            currentFragment = this
                            this.arguments = extraBundle
                            // replace removes any fragment already in the container before adding
                            // this one.
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.container, this)
                                .commit()
                        }
                    } ?: run {
                        LogHelper.log("ST--->弱引用页面异常","bb")
                    }
                } catch (e: Exception) {
                    LogHelper.log("ST--->获取异常",Log.getStackTraceString(e))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentFragment?.run {
            if(this.isAdded){
                this.onDestroy()
                LogHelper.log("ST--->干掉儿子","gg")
            }
        }
    }
}

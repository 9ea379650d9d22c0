/*
 * Base activity that, on creation, makes the status bar transparent with dark icons and lets
 * content draw beneath it; subclasses can pass their layout through the second constructor.
 */
package com.calsavia.hzscomm.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity {
    constructor(): super()
    constructor(@LayoutRes id: Int): super(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentMode()
        setImmersiveMode(true)
    }

    private fun setTransparentMode() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar, so
        // subclasses must pad their own top area.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // This flag is needed for statusBarColor below to take effect, and the translucent flag
        // cleared above would otherwise override it.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = Color.TRANSPARENT
    }

    protected fun setImmersiveMode(immersive: Boolean) {
    }

}

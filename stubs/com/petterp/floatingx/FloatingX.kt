// Stand-in for FloatingX's entry point (com.petterp.floatingx.FloatingX, here a_2): install { } builds
// the app helper and registers it on the Application, taken from the config storage's context since
// the block passes none.
package com.petterp.floatingx

import android.app.Application
import com.petterp.floatingx.a.a.a_2 as AppHelper

object a_2 {
    fun a(block: AppHelper.a_3.() -> Unit) {
        val builder = AppHelper.a_3().apply(block)
        (builder.store!!.context.applicationContext as Application).registerActivityLifecycleCallbacks(builder.build())
    }
}

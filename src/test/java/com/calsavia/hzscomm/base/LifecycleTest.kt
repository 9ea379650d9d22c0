/*
 * Checks that a page activity and its helpers let go of what they hold when the activity is
 * destroyed. A page opened through PageNavigator is built twice: once recreated to count its
 * fragments, and once driven to destroy. During that second run, reflection watches its binding
 * delegate, a LifecycleHandler holds a delayed task, and a LifecycleViewBindingProperty counts how
 * often its factory runs.
 */
package com.calsavia.hzscomm.base

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.calsavia.hzs.AppProcess
import com.calsavia.hzs.HyActivity
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.helper.LifecycleHandler
import com.calsavia.hzscomm.ext.LifecycleViewBindingProperty
import com.calsavia.hzscomm.navigation.PageNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LifecycleTest {
    @Test
    fun bindingsAndHandlerAreReleasedAtDestroy() {
        AppProcess.start()
        val hy = Robolectric.buildActivity(HyActivity::class.java).setup().get()
        PageNavigator.openPage(hy, "客户详情页面", "标题")
        val intent = shadowOf(hy.application).nextStartedActivity
        // Recreated, as after a rotation, the page holds one fragment, not the restored one and a new one.
        assertEquals(1, Robolectric.buildActivity(BaseFragmentPageActivity::class.java, intent).setup().recreate().get().supportFragmentManager.fragments.size)
        val page = Robolectric.buildActivity(BaseFragmentPageActivity::class.java, intent).setup()
        val activity = page.get()
        assertEquals("标题", activity.findViewById<TextView>(R.id.titleTextView).text)
        // Reads the Kotlin delegate behind the activity's binding property and then its private
        // binding field, both by name, so renaming either one breaks this test.
        val delegate = BaseFragmentPageActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }.get(activity)
        val bound = delegate.javaClass.getDeclaredField("binding").apply { isAccessible = true }
        assertNotNull(bound.get(delegate))

        var ran = false
        LifecycleHandler(activity).postDelayed({ ran = true }, 1000)
        var made = 0
        val property = LifecycleViewBindingProperty<BaseFragmentPageActivity, ViewBinding> { made++; ViewBinding { View(it) } }
        // Two reads before destroy share one cached binding, so the factory runs once.
        repeat(2) { property.getValue(activity, String::length) }
        assertEquals(1, made)

        page.pause().stop().destroy()
        // Idling two seconds passes the task's 1000 ms delay; the task must still not run, because
        // the handler dropped it at destroy.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(ran)
        assertNull(bound.get(delegate))
        // After destroy the cache is empty, so this read builds a fresh binding.
        property.getValue(activity, String::length)
        assertEquals(2, made)
    }
}

// Stand-in for FloatingX's BasisHelper.Builder (b_2.a_2) and AppHelper with its Builder (a_2, a_2.a_3).
// AppHelper puts the layout over each resumed activity at the gravity and border margins (top, left,
// bottom, right), shifted by the stored offset, and plays the show animation; a tap runs the click
// block, a drag moves the button, feeds the scroll listener and stores the offset.
// Kept, not honoured: the switches a/b/c/d/e(Boolean), a(Boolean, tag), a(Float), b/c/d(Float).
package com.petterp.floatingx.a.a

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.impl.FxAnimation
import com.petterp.floatingx.impl.FxConfigStorage
import kotlin.math.abs
import com.petterp.floatingx.a.b_2 as FxGravity
import com.petterp.floatingx.impl.a_2 as FxScrollListener

object b_2 {
    abstract class a_2<T, B> {
        internal var layoutId = 0
        internal var gravity = FxGravity.RIGHT_OR_BOTTOM
        internal var margins = FloatArray(4)
        internal var animation: FxAnimation? = null
        internal var store: FxConfigStorage? = null
        internal var click: ((View) -> Unit)? = null
        internal var scroll: FxScrollListener? = null
        private val kept = HashMap<String, Any?>()

        fun a(layoutId: Int) { this.layoutId = layoutId }
        fun a(gravity: FxGravity) { this.gravity = gravity }
        fun a(t: Float, l: Float, b: Float, r: Float) { margins = floatArrayOf(t, l, b, r) }
        fun a(animation: FxAnimation) { this.animation = animation }
        fun a(store: FxConfigStorage) { this.store = store }
        fun a(click: (View) -> Unit) { this.click = click }
        fun a(scroll: FxScrollListener) { this.scroll = scroll }
        fun a(enable: Boolean) { kept["a(Boolean)"] = enable }
        fun b(enable: Boolean) { kept["b(Boolean)"] = enable }
        fun c(enable: Boolean) { kept["c(Boolean)"] = enable }
        fun d(enable: Boolean) { kept["d(Boolean)"] = enable }
        fun e(enable: Boolean) { kept["e(Boolean)"] = enable }
        fun a(enable: Boolean, tag: String?) { kept["a(Boolean, tag)"] = enable to tag }
        fun a(value: Float) { kept["a(Float)"] = value }
        fun b(value: Float) { kept["b(Float)"] = value }
        fun c(value: Float) { kept["c(Float)"] = value }
        fun d(value: Float) { kept["d(Float)"] = value }

        abstract fun build(): B
    }
}

class a_2(private val b: b_2.a_2<*, *>) : Application.ActivityLifecycleCallbacks {
    class a_3 : b_2.a_2<a_3, a_2>() {
        override fun build() = a_2(this)
    }

    private var view: View? = null

    override fun onActivityResumed(activity: Activity) {
        val content = activity.requireViewById<FrameLayout>(android.R.id.content)
        val v = view ?: LayoutInflater.from(activity.application).inflate(b.layoutId, content, false).also { bind(it) }
        (v.parent as? ViewGroup)?.removeView(v)
        (v.layoutParams as FrameLayout.LayoutParams).gravity = b.gravity.gravity
        content.addView(v)
        b.animation?.fromAnimator(v)?.start()
    }

    private fun bind(v: View) {
        view = v
        val (t, l, bottom, r) = b.margins
        (v.layoutParams as FrameLayout.LayoutParams).setMargins(l.toInt(), t.toInt(), r.toInt(), bottom.toInt())
        v.translationX = b.store?.getX() ?: 0f
        v.translationY = b.store?.getY() ?: 0f
        v.setOnClickListener { b.click?.invoke(it) }
        val slop = ViewConfiguration.get(v.context).scaledTouchSlop
        var dx = 0f
        var dy = 0f
        var dragging = false
        v.setOnTouchListener { _, e ->
            b.scroll?.a(e)
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    dx = e.rawX - v.translationX
                    dy = e.rawY - v.translationY
                    dragging = false
                    b.scroll?.a()
                }
                MotionEvent.ACTION_MOVE -> if (dragging || abs(e.rawX - dx - v.translationX) + abs(e.rawY - dy - v.translationY) > slop) {
                    dragging = true
                    v.translationX = e.rawX - dx
                    v.translationY = e.rawY - dy
                    b.scroll?.a(e, v.translationX, v.translationY)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) b.store?.update(v.translationX, v.translationY)
                    b.scroll?.b()
                }
            }
            dragging
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

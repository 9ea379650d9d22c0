// Stand-ins for FloatingX's scroll listener (FxScrollImpl, here impl.a_2: a() on touch down,
// a(event) on every touch event, a(event, x, y) while dragging, b() on release), its show animation
// (FxAnimation) and position storage (IFxConfigStorage, whose context also gives the installer the Application).
package com.petterp.floatingx.impl

import android.animation.Animator
import android.content.Context
import android.view.MotionEvent
import android.view.View

abstract class a_2 {
    open fun a() {}
    open fun a(event: MotionEvent) {}
    open fun a(event: MotionEvent, x: Float, y: Float) {}
    open fun b() {}
}

abstract class FxAnimation {
    abstract fun fromAnimator(view: View): Animator
}

abstract class FxConfigStorage(val context: Context) {
    abstract fun getX(): Float
    abstract fun getY(): Float
    abstract fun update(x: Float, y: Float)
}

/*
 * Fades the floating window's view in from alpha 0 to 1, using ObjectAnimator's default duration.
 */
package com.calsavia.hzs.floating

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.petterp.floatingx.impl.FxAnimation

/**
 * 悬浮窗显示动画：淡入
 */
class FloatingAnimationImpl : FxAnimation() {
    override fun fromAnimator(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
}

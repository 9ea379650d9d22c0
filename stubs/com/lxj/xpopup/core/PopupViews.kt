// Stand-in for XPopup's popups (com.lxj.xpopup.core): show() lays the popup over the activity's content,
// inflating getImplLayoutId() into it the first time (then onCreate()) and calling onShow();
// dismiss() takes it off and calls onDismiss(). Each kind only places its content (gravity).
// The image viewer's default content, with no layout of its own, is one image view filling the popup
// on a dark backdrop.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

open class BasePopupView(context: Context, private val gravity: Int = Gravity.CENTER) : FrameLayout(context) {
    private var created = false

    open fun getImplLayoutId(): Int = 0
    protected open fun onCreate() {}
    protected open fun onShow() {}
    protected open fun onDismiss() {}

    fun getContentView(): View = getChildAt(0)

    protected open fun addContent() {
        LayoutInflater.from(context).inflate(getImplLayoutId(), this)
    }

    fun show(): BasePopupView {
        (context as Activity).requireViewById<ViewGroup>(android.R.id.content)
            .addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        if (!created) {
            created = true
            addContent()
            (getContentView().layoutParams as LayoutParams).gravity = gravity
            onCreate()
        }
        onShow()
        return this
    }

    /**
     * Removes the view and calls onDismiss at once; XPopup's dismiss first plays the dismiss
     * animation, so onDismiss comes later there.
     */
    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
    }
}

open class CenterPopupView(context: Context) : BasePopupView(context, Gravity.CENTER)

open class BottomPopupView(context: Context) : BasePopupView(context, Gravity.BOTTOM)

open class AttachPopupView(context: Context) : BasePopupView(context, Gravity.TOP)

open class DrawerPopupView(context: Context) : BasePopupView(context, Gravity.END)

open class ImageViewerPopupView(context: Context) : BasePopupView(context) {
    open fun getInnerLayoutId(): Int = 0
    override fun getImplLayoutId(): Int = getInnerLayoutId()

    override fun addContent() {
        if (getImplLayoutId() != 0) return super.addContent()
        addView(ImageView(context).apply { setBackgroundColor(Color.BLACK) }, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}

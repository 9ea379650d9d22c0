/*
 * Shows a centred popup with a text body plus cancel and confirm buttons. Each button runs its
 * optional callback, then dismisses the popup, and a long press on non-empty text copies it to the
 * clipboard.
 */
package com.calsavia.consumer_manage.ui.highseaspool.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calsavia.consumer_manage.R
import com.calsavia.hzscomm.common.helper.ClipboardHelper
import com.lxj.xpopup.core.CenterPopupView

/**
 * 需求对话框
 *
 */
class DemandDialog(context: Context)  : CenterPopupView(context) {

    /** 确定 */
    var onConfirm: (() -> Unit)? = null

    /** 取消的回调 */
    var onCancel: (() -> Unit)? = null

    /**
     * Read only once, in onCreate, so it must be set before the popup is shown; later changes do
     * not update the displayed text.
     */
    var content: String? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_demand

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = content.orEmpty()
        // With null or empty content no long-press listener is attached, so nothing can be copied.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setOnLongClickListener { v ->
                copyContent(v)
            }
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v -> handleCancel(v) }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { onConfirm?.invoke(); dismiss() }
    }

    private fun copyContent(v: View): Boolean {
        ClipboardHelper.copy(content.toString())
        // Returning true consumes the long press.
        return true
    }

    private fun handleCancel(v: View) {
        onCancel?.invoke()
        dismiss()
    }
}

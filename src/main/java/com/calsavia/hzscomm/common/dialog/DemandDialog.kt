/*
 * Centered dialog that shows content text and copies it to the clipboard when tapped. Its cancel
 * and confirm buttons each run their callback and then dismiss the dialog.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import android.widget.TextView
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.helper.ClipboardHelper
import com.lxj.xpopup.core.CenterPopupView

class DemandDialog(context: Context):CenterPopupView(context) {
    /**
     * Read when the dialog is created and again on each tap of the text, so it should be set
     * before the dialog is shown.
     */
    var content: String? = null

    private var onCancelListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null

    var onCancel: (() -> Unit)?
        get() = onCancelListener
        set(value) {onCancelListener = value}

    var onConfirm: (() -> Unit)?
        get() = onConfirmListener
        set(value) {onConfirmListener = value}

    override fun onCreate() {
        super.onCreate()

        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent?.run {
            // A null content shows, and copies, as empty text.
            text = content.orEmpty()
            setOnClickListener {
                // Copies content as it is at tap time, which may differ from the shown text if
                // content changed after creation.
                ClipboardHelper.copy(content.orEmpty())
            }
        }
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            // A null callback is skipped and the dialog still closes.
            onCancelListener?.invoke()
            dismiss()
        }
        // The confirm callback, like cancel's, runs before the dialog is dismissed.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }

    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_demand
    }
}

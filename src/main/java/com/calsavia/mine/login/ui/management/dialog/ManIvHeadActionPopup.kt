/*
 * Shows a bottom sheet with two option buttons and a cancel button. Either option reports the
 * clicked button's view id through onSelect and then dismisses, while cancel only dismisses.
 * Callers tell the options apart by comparing that id with the layout's button ids.
 */
package com.calsavia.mine.login.ui.management.dialog

import android.content.Context
import android.view.View
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.mine.R
import com.calsavia.mine.databinding.PopupManIvHeadBinding
import com.lxj.xpopup.core.BottomPopupView

class ManIvHeadActionPopup(context: Context) : BottomPopupView(context) {
    /**
     * Receives the view id of btnFirst or btnSecond, not a position index.
     */
    var onSelect: ((Int) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.popup_man_iv_head

    override fun onCreate() {
        super.onCreate()
        val view=DialogUtils.getContentView(this)
        val vb=PopupManIvHeadBinding.bind(view)
        vb.btnFirst.setOnClickListener(this::onFirstOptionClick)

        vb.btnSecond.setOnClickListener(this::onSecondOptionClick)

        vb.btnCancel.setOnClickListener(this::onCancelClick)
    }
    private fun onFirstOptionClick(v: View) {
        onSelect?.invoke(v.id)
        dismiss()
    }
    private fun onSecondOptionClick(v: View) {
        onSelect?.invoke(v.id)
        dismiss()
    }
    private fun onCancelClick(v: View) {
        dismiss()
    }
}

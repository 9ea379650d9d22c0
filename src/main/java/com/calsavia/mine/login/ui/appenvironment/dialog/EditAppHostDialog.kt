/*
 * Shows a centered popup that collects a non-empty line of text and passes it to the caller
 * through onConfirm, then closes. onCreate binds the content view, sets the starting text colour
 * and wires the cancel, confirm and focus listeners. The binding is passed into each handler
 * rather than stored in a field. Empty input shows a toast and leaves the dialog open. Focus
 * changes switch the field between a bordered white style and a flat grey one.
 */
package com.calsavia.mine.login.ui.appenvironment.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.common.helper.DrawableUtils
import com.calsavia.hzscomm.common.helper.ShapeDimens
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.mine.R
import com.calsavia.mine.databinding.EditAppHostBinding
import com.lxj.xpopup.core.CenterPopupView

class EditAppHostDialog(context: Context):CenterPopupView(context) {
    /**
     * Assign before the user confirms; if it is null, confirming still dismisses, but the text
     * goes nowhere.
     */
    var onConfirm:((String) -> Unit)?=null
    override fun getImplLayoutId(): Int = R.layout.dialog_edit_app_host

    override fun onCreate() {
        super.onCreate()
        val vb=EditAppHostBinding.bind(DialogUtils.getContentView(this))
        // This is the same colour onFocusChanged applies on gaining focus.
        vb.etInput.setTextColor(Color.parseColor("#D9000000"))
        vb.btnCancel.setOnClickListener(this::onCancelClick)
        vb.btnConfirm.setOnClickListener { onConfirmClick(vb, it) }
        vb.etInput.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(vb,v,hasFocus) }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }
    private fun onConfirmClick(vb: EditAppHostBinding, v: View) {
        // TextUtils.isEmpty checks only the length, so whitespace-only text passes and is
        // delivered.
        if (!TextUtils.isEmpty(vb.etInput.text.toString())){
            onConfirm?.invoke(vb.etInput.text.toString())
            dismiss()
        }else{
            StorageHelper.showToast("内容不能为空")
        }
    }
    private fun onFocusChanged(vb: EditAppHostBinding, v:View, hasFocus:Boolean) {
        if (hasFocus) { // 得到了焦点
            vb.etInput.setTextColor(Color.parseColor("#D9000000"))

            vb.etInput.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#40000000","#ffffff", ShapeDimens.dp(0.5))
        } else { // 失去了焦点
            vb.etInput.setTextColor(Color.parseColor("#99000000"))
            vb.etInput.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#F8F8F8","#F8F8F8", ShapeDimens.dp(0.0))
        }
    }
}

/*
 * Shows a centered popup for editing a name. It prefills the input with the given name, puts the
 * cursor after it and applies InputLimitUtils with a cap of 20. Confirm passes non-empty text to
 * onConfirm and dismisses, while empty text shows a toast and keeps the dialog open. Focus changes
 * switch the field between a bordered white style and a flat grey one. The binding is created in
 * onCreate and handed to each handler instead of being kept as a field.
 */
package com.calsavia.mine.login.ui.profile.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.common.helper.DrawableUtils
import com.calsavia.hzscomm.common.helper.InputLimitUtils
import com.calsavia.hzscomm.common.helper.ShapeDimens
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.mine.R
import com.calsavia.mine.databinding.EditNameBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Lint warns because the view lacks the standard inflation constructor, and the required name
 * argument means it can only be built in code.
 */
@SuppressLint("ViewConstructor")
class EditNameDialog(context: Context,private val name: String):CenterPopupView(context) {
    var onConfirm:((String) -> Unit)?=null
    override fun getImplLayoutId(): Int = R.layout.dialog_edit_name

    override fun onCreate() {
        super.onCreate()
        val vb=EditNameBinding.bind(DialogUtils.getContentView(this))
        vb.etInput.setText(name)
        try {
            // Any exception from placing the cursor is swallowed, so the dialog still opens with
            // the name shown.
            vb.etInput.setSelection(name.length)
        }catch (e:Throwable){
            // a failed cursor placement is ignored
        }
        vb.etInput.setTextColor(Color.parseColor("#D9000000"))
        InputLimitUtils.limitInput(vb.etInput,20)
        vb.btnCancel.setOnClickListener(this::onCancelClick)
        vb.btnConfirm.setOnClickListener { onConfirmClick(vb, it) }
        vb.etInput.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(vb,v,hasFocus) }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }
    private fun onConfirmClick(vb: EditNameBinding, v: View) {
        // TextUtils.isEmpty checks only the length, so a name made only of spaces is accepted.
        if (!TextUtils.isEmpty(vb.etInput.text.toString())){
            onConfirm?.invoke(vb.etInput.text.toString())
            dismiss()
        }else{
            StorageHelper.showToast("内容不能为空")
        }

    }
    private fun onFocusChanged(vb: EditNameBinding, v:View, hasFocus:Boolean) {
        if (hasFocus) { // 得到了焦点
            vb.etInput.setTextColor(Color.parseColor("#D9000000"))
            vb.etInput.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#40000000","#ffffff", ShapeDimens.dp(0.5))
        } else { // 失去了焦点
            vb.etInput.setTextColor(Color.parseColor("#99000000"))
            vb.etInput.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#F8F8F8","#F8F8F8", ShapeDimens.dp(0.0))
        }
    }

}

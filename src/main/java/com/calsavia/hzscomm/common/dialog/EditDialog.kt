/*
 * Centered popup with one text field, prefilled with defaultValue. title, maxLength, textType and
 * onConfirm are read in onCreate, so they must be set before the popup is created. Confirm passes
 * non-empty text to onConfirm and closes the popup. Empty text shows a toast and keeps the popup
 * open. The field switches its text color and background between a focused style and an unfocused
 * style.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.helper.DrawableUtils
import com.calsavia.hzscomm.common.helper.InputLimitUtils
import com.calsavia.hzscomm.common.helper.ShapeDimens
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.hzscomm.databinding.EditDialogBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 用户编辑弹窗
 */
class EditDialog(context: Context, private val defaultValue: String) : CenterPopupView(context) {
    /**
     * An empty title leaves the layout's own title text in place.
     */
    var title:String = ""
    var maxLength = 20
    var textType = InputType.TYPE_CLASS_TEXT
    var onConfirm:((String)->Unit)? =null
    override fun getImplLayoutId() = R.layout.dialog_edit

    override fun onCreate() {
        super.onCreate();

        val binding = EditDialogBinding.bind(getContentView())

        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.text = title
        }

        // The length limit is applied before the input type and the default text are set.
        InputLimitUtils.limitInput(binding.etInput,maxLength)

        binding.etInput.inputType = textType

        binding.etInput.setText(defaultValue)
        // Puts the cursor after the last character. For example, a 5-character default gives a
        // selection at 5.
        binding.etInput.setSelection(binding.etInput.text.length)
        // Starts with the focused text color, but the background stays the layout's own until
        // focus first changes.
        binding.etInput.setTextColor(Color.parseColor("#D9000000"))

        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(binding,it) }
        binding.etInput.setOnFocusChangeListener{ v, hasFocus -> onFocusChanged(binding,v, hasFocus) }
    }

    //取消
    private fun onCancelClick(view: View){
        dismiss()
    }

    //确认
    private fun onConfirmClick(binding: EditDialogBinding,view: View){
        // Only the zero-length string is rejected. Text made only of spaces counts as non-empty
        // and is passed to onConfirm.
        if(!TextUtils.isEmpty(binding.etInput.text.toString())){
            onConfirm?.invoke(binding.etInput.text.toString())
            dismiss()
        }else{
            StorageHelper.showToast("内容不能为空")
        }

    }

    /**
     * Focused means darker text and a white box with 4 dp rounded corners and a 0.5 dp border.
     * Unfocused means lighter text and a zero-width border with the same color as the fill, so no
     * outline shows.
     */
    private fun onFocusChanged(binding: EditDialogBinding,v: View, hasFocus: Boolean) {
        if(hasFocus){
            binding.etInput.setTextColor(Color.parseColor("#D9000000"))
            binding.etInput.background = DrawableUtils.createShape(
                radius = ShapeDimens.dp2px(4),
                borderColor = "#40000000",
                solidColor = "#ffffff",
                borderWidth = ShapeDimens.dp(0.5)
            )
        }else{
            binding.etInput.setTextColor(Color.parseColor("#99000000"))
            binding.etInput.background = DrawableUtils.createShape(
                radius = ShapeDimens.dp2px(4),
                borderColor = "#F8F8F8",
                solidColor = "#F8F8F8",
                borderWidth = ShapeDimens.dp(0)
            )
        }
    }

}

/*
 * Centered info popup with a tappable agree row. Tapping the row toggles a check box and saves the
 * new state through SessionManager.setRemindEnabled at once. Confirm runs onConfirm and then
 * closes. Cancel only closes, and any toggle already saved stays saved.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import android.view.View
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.databinding.IndexAppInfoDialogStyle1Binding
import com.calsavia.hzscomm.session.SessionManager
import com.lxj.xpopup.core.CenterPopupView

class IndexAppInfoDialogStyle1(context: Context) : CenterPopupView(context) {
    var onConfirm:(()->Unit)? = null
    override fun getImplLayoutId() = R.layout.dialog_index_app_info_style_1

    override fun onCreate() {
        super.onCreate();

        val binding = IndexAppInfoDialogStyle1Binding.bind(getContentView())
        binding.agreeLayout.setOnClickListener { onAgreeCheckClick(binding,it) }
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    //同意勾选框
    private fun onAgreeCheckClick(binding: IndexAppInfoDialogStyle1Binding, view: View) {
        // Each tap flips the check box, starting from the layout's initial state. For example,
        // unselected becomes selected and setRemindEnabled(true) is called.
        binding.checkBox.isSelected = !binding.checkBox.isSelected
        SessionManager.setRemindEnabled(binding.checkBox.isSelected)
    }

    //取消
    private fun onCancelClick(view:View){
        dismiss()
    }

    //确认
    private fun onConfirmClick(view: View){
        onConfirm?.invoke()
        dismiss()
    }

}

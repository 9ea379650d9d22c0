/*
 * Shows an attached popup menu of four text options and reports which one was tapped. On creation
 * it binds the menu layout and shows or hides the appoint option and its divider line according to
 * the session permission. Every option then follows the same path: it passes the tapped view's id
 * to onItemClick and dismisses the menu.
 */
package com.calsavia.consumer_manage.ui.consumerdetail.dialog

import android.content.Context
import android.view.View
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.databinding.CdBottomMenuBinding
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.ext.hide
import com.calsavia.hzscomm.ext.show
import com.calsavia.hzscomm.session.SessionManager
import com.lxj.xpopup.core.AttachPopupView

class CDPopupBottomMenuDialog(
    context: Context,
) : AttachPopupView(context) {

    /**
     * Receives the id of the tapped view, so a caller tells the options apart by comparing it
     * against the binding's view ids; when this is null, a tap only closes the menu.
     */
    var onItemClick: ((viewID: Int) -> Unit)? = null


    override fun onCreate() {
        super.onCreate()
        // 绑定布局
        val binding = CdBottomMenuBinding.bind(DialogUtils.getContentView(this))
        if (SessionManager.hasPermission()) {
            binding.tvAppoint.show()
            binding.line.show()
        } else {
            binding.tvAppoint.hide()
            binding.line.hide()
        }

        binding.tvAppoint.setOnClickListener { onAppointClick(it) }
        binding.tvOption2.setOnClickListener { onOption2Click(it) }
        binding.tvOption3.setOnClickListener { onOption3Click(it) }
        binding.tvOption4.setOnClickListener { onOption4Click(it) }
    }

    private fun onAppointClick(view: View) {

        onItemClick?.invoke(view.id)
        dismiss()
    }

    private fun onOption2Click(view: View) {
        onItemClick?.invoke(view.id)
        dismiss()
    }

    private fun onOption3Click(view: View) {
        onItemClick?.invoke(view.id)
        dismiss()
    }

    private fun onOption4Click(view: View) {
        onItemClick?.invoke(view.id)
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.menu_popup_cd_bottom
}

/*
 * Bottom popup offering two options and a close control. Tapping an option passes the tapped
 * view's id to onSelect and dismisses; close only dismisses.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.databinding.PopupAreaEditSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class AreaEditSelectPopup(
    context: Context,
) : BottomPopupView(context) {

    var onSelect: ((id: Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = PopupAreaEditSelectBinding.bind(getContentView())

        binding.option1.setOnClickListener {
            // The id is the view resource id of option1 or option2, so callers compare it against
            // those ids.
            onSelect?.invoke(it.id)
            dismiss()
        }
        binding.option2.setOnClickListener {
            onSelect?.invoke(it.id)
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_area_edit_select

}

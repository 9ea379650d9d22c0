/*
 * Bottom sheet that shows the values of phone and phone1 in two rows, read once in onCreate, so
 * set both before showing it. Tapping a row dials that number and leaves the sheet open; Cancel
 * only dismisses.
 */
package com.calsavia.hzscomm.common.dialog

import android.app.Activity
import android.content.Context
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.databinding.PhoneSelectPopupBinding
import com.calsavia.hzscomm.common.PhoneCallHelper
import com.lxj.xpopup.core.BottomPopupView

class PhoneSelectPopupStyle1(context: Context) : BottomPopupView(context) {

  var phone: String? = null
  var phone1: String? = null

  override fun onCreate() {
    super.onCreate()

    val binding = PhoneSelectPopupBinding.bind(getContentView())
    binding.tvPhone.run {
      text = phone
      // Casts the popup's context to Activity, so a popup built from a non-Activity context throws
      // ClassCastException on tap.
      setOnClickListener { PhoneCallHelper.call(this@PhoneSelectPopupStyle1.context as Activity, phone) }
    }
    binding.tvPhone1.run {
      text = phone1
      setOnClickListener { PhoneCallHelper.call(this@PhoneSelectPopupStyle1.context as Activity, phone1) }
    }
    binding.btnCancel.setOnClickListener { dismiss() }
  }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_phone_select
  }

}

/*
 * Bottom sheet offering take-photo and album choices. Each button passes its own view id to
 * onSelect before dismissing, so the caller tells the choice apart by comparing against those ids;
 * Cancel dismisses without calling onSelect.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.databinding.PhotoSelectPopupBinding
import com.lxj.xpopup.core.BottomPopupView

class PhotoSelectPopup(context: Context) : BottomPopupView(context) {

  var onSelect: ((Int) -> Unit)? = null

  override fun onCreate() {
    super.onCreate()

    val binding = PhotoSelectPopupBinding.bind(getContentView())

    binding.btnTakePhoto.setOnClickListener {
      onSelect?.invoke(it.id)
      dismiss()
    }
    binding.btnAlbum.setOnClickListener {
      onSelect?.invoke(it.id)
      dismiss()
    }
    binding.btnCancel.setOnClickListener {
      dismiss()
    }

  }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_photo_select
  }

}

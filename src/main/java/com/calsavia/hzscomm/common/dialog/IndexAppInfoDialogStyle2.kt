/*
 * Shows a centered XPopup dialog whose content text is set through limitInput from a fixed notice
 * and a phrase inside it. Both buttons dismiss first; Confirm then runs onConfirm, while Download
 * passes the context to AppDownloadHelper.download.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.databinding.IndexAppInfoDialogBinding
import com.calsavia.hzscomm.common.helper.AppDownloadHelper
import com.calsavia.hzscomm.common.helper.limitInput
import com.lxj.xpopup.core.CenterPopupView

class IndexAppInfoDialogStyle2(context: Context) : CenterPopupView(context) {

  /**
   * Must be set before the Confirm tap; left null, Confirm only closes the dialog.
   */
  var onConfirm: (() -> Unit)? = null

  override fun onCreate() {
    super.onCreate()

    val binding = IndexAppInfoDialogBinding.bind(getContentView())
    binding.tvContent.limitInput("检查到当前有重要软件版本更新，请务必下载安装，以保证APP正常使用。", "重要软件版本更新")

    binding.btnConfirm.setOnClickListener {
      dismiss()
      onConfirm?.invoke()
    }
    binding.btnDownload.setOnClickListener {
      dismiss()
      AppDownloadHelper.download(context)
    }
  }

  override fun getImplLayoutId(): Int {
    return R.layout.dialog_index_app_info_style_2
  }

}

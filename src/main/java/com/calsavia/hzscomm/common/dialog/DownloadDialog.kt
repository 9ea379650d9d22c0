/*
 * Shows a centered popup whose progress bar follows a flow of download states, collected once the
 * popup is created. Progress values from 0 to 1 move the bar. A progress of exactly 1, an error or
 * a success closes the popup. The cancel and skip buttons also close it, and neither of them
 * touches the download itself.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.databinding.DownloadDialogBinding
import com.calsavia.hzscomm.download.model.DownloadState
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

//下载弹窗
class DownloadDialog(
    context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val download: Flow<DownloadState>,
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_download


    override fun onCreate() {
        super.onCreate()
        val binding = DownloadDialogBinding.bind(getContentView())

        // Collection runs in the caller's lifecycle scope, not in the popup's. It is not cancelled
        // when the popup is dismissed, so it keeps receiving states until that scope ends.
        lifecycleScope.launch {
            download.collect { state ->
                when (state) {
                    is DownloadState.Progress -> {
                        // Values outside 0..1 are ignored entirely. For example, 0.425 sets the
                        // bar to 42, because toInt truncates. A value of 1.0 sets the bar to 100
                        // and then dismisses the popup.
                        if(state.progress in 0.0 .. 1.0){
                            LogHelper.log("ST--->下载进度:", state.progress)
                            val downloadProgress = state.progress
                            binding.progressBar.progress = (downloadProgress * 100).toInt()

                            if(downloadProgress == 1.0){
                                dismiss()
                            }
                        }
                    }

                    is DownloadState.Error ->{
                        // An error closes the popup after logging its stack trace, and nothing is
                        // shown to the user.
                        LogHelper.log("ST--->下载失败", Log.getStackTraceString(state.error))
                        dismiss()
                    }

                    is DownloadState.Success ->{
                        LogHelper.log("ST--->下载成功", state.result.toString())
                        dismiss()
                    }
                    else -> {}
                }
            }
        }

        // Both buttons only dismiss the popup, and nothing here stops the flow or the download
        // behind it.
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.skipButton.setOnClickListener { onSkipClick(it) }
    }

    private fun onCancelClick(view: View){
        dismiss()
    }

    private fun onSkipClick(view: View) {
        dismiss()
    }
}

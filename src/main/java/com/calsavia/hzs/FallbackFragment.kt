/*
 * Puts an empty frame behind FirstDialog, which opens as a custom XPopup once the view exists;
 * agreeing posts 回退到主页 on AppEventBus.
 */
package com.calsavia.hzs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.calsavia.hzscomm.common.dialog.FirstDialog
import com.calsavia.hzscomm.common.event.AppEventBus
import com.lxj.xpopup.XPopup

/** Shown until the user agrees to the privacy terms of FirstDialog. */
class FallbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = FirstDialog(requireActivity())
        dialog.onAgreeClick = { AppEventBus.post("回退到主页") }
        // This runs on each view creation, so a recreated view opens the dialog again.
        XPopup.Builder(requireActivity()).asCustom(dialog).show()
    }
}

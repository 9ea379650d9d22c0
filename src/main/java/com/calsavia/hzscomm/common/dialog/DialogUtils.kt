/*
 * Hands back the content view of an XPopup popup by forwarding the call to it.
 */
package com.calsavia.hzscomm.common.dialog

import android.view.View
import com.lxj.xpopup.core.BasePopupView

object DialogUtils {
    fun getContentView(popup: BasePopupView): View = popup.getContentView()
}

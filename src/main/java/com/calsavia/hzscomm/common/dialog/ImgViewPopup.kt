/*
 * Image viewer popup that keeps the library's inner layout, because it returns the parent's layout
 * id unchanged.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView

class ImgViewPopup(context: Context) : ImageViewerPopupView(context) {

    override fun getInnerLayoutId(): Int {
        return super.getInnerLayoutId()
    }
}

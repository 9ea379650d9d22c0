// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup): the builder hands back the popup to show.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

object XPopup {
    class Builder(context: Context) {
        /**
         * Returns the popup untouched; XPopup's builder also passes the options it collected to
         * the popup.
         */
        fun asCustom(popup: BasePopupView): BasePopupView = popup
    }
}

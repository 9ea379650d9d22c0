// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): its content sits at the top.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.BasePopupView

open class PartShadowPopupView(context: Context) : BasePopupView(context, Gravity.TOP)

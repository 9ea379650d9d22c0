/*
 * Centered confirm dialog configured through public fields set before showing; onCreate copies
 * them into whichever TextViews the given layout has. Content, title and subtitle appear only when
 * non-empty, and the span that InputLimitUtils.findSpan locates for colorStrValue in the content
 * gets a gradient. Cancel runs onCancel then dismisses; confirm runs onConfirm through a debounced
 * click and dismisses only when autoDismiss is true.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.common.helper.InputLimitUtils
import com.calsavia.hzscomm.ext.hide
import com.calsavia.hzscomm.ext.setDebouncedClick
import com.calsavia.hzscomm.ext.setGradient
import com.calsavia.hzscomm.ext.show
import com.lxj.xpopup.core.CenterPopupView

/**
 * 对话框
 */
class SimpleDialog(context: Context,private val layoutId: Int=R.layout.dialog_simple) : CenterPopupView(context) {

  var onConfirm: (() -> Unit)? = null
  /**
   * When false, confirm leaves the dialog open, so onConfirm or the caller must dismiss it.
   */
  var autoDismiss: Boolean = true
  var isIOSStyle: Boolean = false
  var title: String = ""
  var subText: String = ""
  var content: String = ""
  var confirmText = "确定"
  var cancelText = "取消"
  var onCancel: (() -> Unit)? = null
  var colorStrValue: String = ""

  override fun onCreate() {
    super.onCreate()

    // 初始化
    findViewById<TextView>(R.id.tv_content)?.run {
      if (!TextUtils.isEmpty(content)) {
        text = content
        if (!TextUtils.isEmpty(colorStrValue)) {
          val (start, end) = InputLimitUtils.findSpan(content, colorStrValue)
          // Either bound being -1 means no match; the range start..end includes end.
          if (start != -1 && end != -1) {
            setGradient(range = start..end) // 设置颜色
          }
        }
      }
    }

    findViewById<TextView>(R.id.tv_title).run {
      if (!TextUtils.isEmpty(title)) {
        text = title
        show()
      } else hide()
    }

    findViewById<TextView>(R.id.tv_subTitle)?.run {
      if (!TextUtils.isEmpty(subText)) {
        text = subText
        show()
      } else hide()
    }

    findViewById<TextView>(R.id.tv_cancel)?.run {
      text = cancelText
      setOnClickListener {
        onCancel?.invoke()
        dismiss()
      }
    }

    findViewById<TextView>(R.id.tv_confirm)?.run {
      text = confirmText
      if (isIOSStyle) {
        // iOS style only changes the confirm text to a fixed blue.
        setTextColor(Color.parseColor("#007AFF"))
      }
      setDebouncedClick {
        LogHelper.log("ST--->点击事件", "ggg")
        onConfirm?.invoke()
        if (autoDismiss) {
          dismiss()
        }
      }
    }
  }


  override fun getImplLayoutId(): Int {
    return layoutId
  }
}

/*
 * A custom LinearLayout title bar reads its styled attributes into private fields once, at
 * construction, then inflates a bound child layout and pushes those field values into its views in
 * one refresh pass. The init block fixes the order: attributes first, then inflation, then
 * refresh. Refresh returns early while the bar has no child, so calls made by the super
 * constructor or during attribute loading are harmless. The background setters and setGravity
 * re-run refresh, which supplies a mainColor background only when none is set. A click listener
 * set on the bar goes to the back and right buttons instead.
 */
package com.calsavia.hzscomm.widget.hytitlebar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.databinding.LayoutHyTitleBarBinding
import com.calsavia.hzscomm.ext.statusBarHeight
import com.calsavia.hzscomm.widget.titlebar.TitleBar

@SuppressLint("CustomViewStyleable")
open class HyTitleBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

  /**
   * 主色调
   */
  private var mainColor = Color.WHITE

  /**
   * 主标题颜色
   */
  private var titleColor = Color.WHITE

  /**
   * 次标题颜色
   */
  private var tipColor = Color.WHITE

  /**
   * 标题文本
   */
  private var title: String? = null

  /**
   * 次标题文本
   */
  private var tip: String? = null

  /**
   * 左侧按钮图标资源 ID
   */
  private var leftButtonImage = -1

  /**
   * 右侧按钮图标资源 ID
   */
  private var rightButtonImage = -1

  /**
   * 沉浸式状态栏是否只使用 Padding
   */
  private var statusBarTransparentOnlyPadding = false

  /**
   * 分割线颜色
   */
  private var splitLineColor = -1

  /**
   * 主标题大小（px）
   */
  private var titleSize = -1

  /**
   * 次标题大小（px）
   */
  private var tipSize = -1

  /**
   * 左右按钮文字大小（px）
   */
  private var buttonTextSize = -1

  /**
   * 标题布局，对应 [TitleBar.Gravity] 的序号
   */
  private var gravity = 0

  /**
   * 背景透明度
   */
  private var backgroundAlpha = 1f

  /**
   * 返回键的文字
   */
  private var backText: String? = null

  /**
   * 右侧按钮的文字
   */
  private var rightText: String? = null

  /**
   * 标题是否加粗
   */
  private var titleBold = false

  /**
   * 属性中读取的标题栏布局高度
   */
  private var layoutHeight = 0

  /**
   * 返回键和右侧按钮的点击监听
   */
  private var listener: View.OnClickListener? = null

  /**
   * Other methods reach the child views only through this property, and refresh touches it only
   * once childCount is above zero.
   */
  val binding: LayoutHyTitleBarBinding by ViewGroupViewBinding(
    LayoutHyTitleBarBinding::class.java,
    LayoutInflater.from(getContext())
  )

  /**
   * Attributes must be loaded before inflateLayout, because the refresh at the end of
   * inflateLayout is the first one that reaches the views.
   */
  init {
    //initialize
    loadAttributes(context, attrs)
    inflateLayout()
  }

  private fun loadAttributes(context: Context, attrs: AttributeSet?) {
    // Any exception is printed and swallowed. Fields read before the failing call keep their new
    // values, and the rest keep their defaults.
    try {
      val a = context.obtainStyledAttributes(attrs, R.styleable.titleBar)
      // When the attribute is absent, this falls back to WRAP_CONTENT (-2). MATCH_PARENT comes
      // back as -1, and any other value is an exact size in px.
      layoutHeight =
        a.getLayoutDimension(
          R.styleable.titleBar_android_layout_height,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      /**
       * 主标题栏相关属性
       */
      mainColor = a.getColor(R.styleable.titleBar_mainColor, mainColor)
      titleColor = a.getColor(R.styleable.titleBar_titleColor, titleColor)
      tipColor = a.getColor(R.styleable.titleBar_tipColor, tipColor)
      title = a.getString(R.styleable.titleBar_title)
      tip = a.getString(R.styleable.titleBar_tip)
      leftButtonImage = a.getResourceId(R.styleable.titleBar_leftButtonImage, leftButtonImage)
      rightButtonImage = a.getResourceId(R.styleable.titleBar_rightButtonImage, rightButtonImage)

      /**
       * 沉浸式相关属性
       */
      statusBarTransparentOnlyPadding =
        a.getBoolean(
          R.styleable.titleBar_statusBarTransparentOnlyPadding,
          statusBarTransparentOnlyPadding
        )

      /**
       * 分割线相关属性
       */
      splitLineColor = a.getColor(R.styleable.titleBar_splitLineColor, splitLineColor)

      // The offset is truncated, so 15.7px gives 15. When the attribute is absent, -1 stays, and
      // refresh reads that as keeping the layout's own text size.
      titleSize = a.getDimensionPixelOffset(R.styleable.titleBar_titleSize, titleSize)

      tipSize = a.getDimensionPixelOffset(R.styleable.titleBar_tipSize, tipSize)

      buttonTextSize = a.getDimensionPixelOffset(R.styleable.titleBar_buttonTextSize, buttonTextSize)

      // The default is LEFT's ordinal rather than the current field, and refresh treats any
      // unknown number as LEFT too.
      gravity = a.getInt(R.styleable.titleBar_gravity, TitleBar.Gravity.LEFT.ordinal)

      backText = a.getString(R.styleable.titleBar_backText)

      rightText = a.getString(R.styleable.titleBar_rightText)

      titleBold = a.getBoolean(R.styleable.titleBar_titleBold, titleBold)

      // Refresh scales this by 255 and truncates it, so 0.5 gives an alpha of 127.
      backgroundAlpha = a.getFloat(R.styleable.titleBar_backgroundAlpha, backgroundAlpha)

      a.recycle()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    refresh()
  }

  private fun inflateLayout() {
    // These apply only until a parent adds the bar with its own layout params.
    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    //设置内容
    removeAllViews()
    // Reading binding inflates layout_hy_title_bar with a null parent and adds it as the one child:
    // the root layout params in the XML are dropped, and refresh() sets them.
    binding.root
    refresh()
  }

  override fun setBackgroundColor(color: Int) {
    super.setBackgroundColor(color)
    refresh()
  }

  /**
   * Passing 0 clears the background, so the refresh that follows puts the mainColor drawable back.
   */
  override fun setBackgroundResource(resId: Int) {
    super.setBackgroundResource(resId)
    refresh()
  }

  // Nullable: setBackgroundResource(0) hands on null, which clears the background.
  override fun setBackground(background: Drawable?) {
    super.setBackground(background)
    refresh()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  /**
   * This returns a TitleBar.Gravity ordinal, not Android Gravity flags. The bar's own LinearLayout
   * gravity is never changed here.
   */
  override fun getGravity(): Int {
    return gravity
  }

  /**
   * Only the ordinals of CENTER and RIGHT are recognised, so passing Gravity.CENTER (17) falls
   * through to the start-aligned case.
   */
  override fun setGravity(gravity: Int) {
    this.gravity = gravity
    refresh()
  }

  /**
   * The bar itself gets no listener. Both buttons share this one, so the handler tells them apart
   * by the View it receives.
   */
  override fun setOnClickListener(listener: View.OnClickListener?) {
    this.listener = listener
    onListenerChanged()
  }

  private fun refresh() {
    // There are no views yet while a super constructor or loadAttributes() calls this.
    if (childCount == 0) return
    // A negative size means "keep the layout's size", so 48 sets 48px while the default of -1
    // leaves the text unchanged.
    val sized = { view: TextView, px: Int -> if (px >= 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat()) }
    binding.run {
      // The width is always MATCH_PARENT, and the height is layoutHeight, so a bar declared at
      // 56px gives its child 56px.
      root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight)
      // The child is kept transparent so that the bar's own background shows through it.
      root.background = null
      (titleTextView.parent as LinearLayout).gravity = when (gravity) {
        TitleBar.Gravity.CENTER.ordinal -> Gravity.CENTER
        TitleBar.Gravity.RIGHT.ordinal -> Gravity.END or Gravity.CENTER_VERTICAL
        else -> Gravity.START or Gravity.CENTER_VERTICAL
      }
      titleTextView.text = title
      titleTextView.setTextColor(titleColor)
      titleTextView.setTypeface(null, if (titleBold) Typeface.BOLD else Typeface.NORMAL)
      sized(titleTextView, titleSize)
      tipTextView.text = tip
      tipTextView.setTextColor(tipColor)
      // Empty and null tips are both hidden, so the title alone gets the space.
      tipTextView.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
      sized(tipTextView, tipSize)
      // A null backText leaves the text from the layout in place.
      backText?.let { backButton.text = it }
      // The -1 default becomes 0, which means no drawable.
      backButton.setCompoundDrawablesWithIntrinsicBounds(leftButtonImage.coerceAtLeast(0), 0, 0, 0)
      rightButton.text = rightText
      rightButton.setCompoundDrawablesWithIntrinsicBounds(rightButtonImage.coerceAtLeast(0), 0, 0, 0)
      // The button stays visible if it has either text or an icon.
      rightButton.visibility = if (rightText.isNullOrEmpty() && rightButtonImage == -1) View.GONE else View.VISIBLE
      listOf(backButton, rightButton).forEach { sized(it, buttonTextSize) }
      // -1 means no split line.
      splitLine.setBackgroundColor(splitLineColor)
      // Color.WHITE is also -1 as an Int, so a white split line color hides the line as well.
      splitLine.visibility = if (splitLineColor == -1) View.GONE else View.VISIBLE
    }
    if (statusBarTransparentOnlyPadding) {
      // The top padding is replaced, not added to, so repeated refreshes do not stack it. Outside
      // an Activity context, the top padding becomes 0.
      setPadding(paddingLeft, (context as? Activity)?.statusBarHeight ?: 0, paddingRight, paddingBottom)
    }
    // mainColor with backgroundAlpha, unless a background was set in XML or code; super's
    // setBackground, so that the overrides, which call refresh(), are not called again.
    if (background == null) super.setBackground(ColorDrawable(mainColor).apply { alpha = (backgroundAlpha * 255).toInt() })
  }

  private fun onListenerChanged() {
    binding.backButton.setOnClickListener(listener)
    binding.rightButton.setOnClickListener(listener)
  }
}

/*
 * Places a product picker and a sub-item picker side by side and reports the combined choice
 * through mSelectedListener1. Choosing a product looks it up by name in productPicker.productList
 * and refills the item picker with that product's detailList. Choosing an item, or loading data
 * through setDataInterval, posts notifyRunnable, which sends the selection text. selectStr and
 * mainProductId read the current choice and prefer the item picker unless its selection is empty.
 */
package com.calsavia.hzscomm.widget.picker.productpicker

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log

import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.model.ProductData
import com.calsavia.hzscomm.widget.picker.widget.TextPickerLinearLayout

open class ProductListPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerLinearLayout(context, attrs, defStyleAttr) {

    private val productPicker = ProductPickerView(context)
    private val itemPicker = ProductItemPickerView(context)
    var mSelectedListener1: ((String) -> Unit)? = null  //外部要监听的回调

    /**
     * The lookup goes by display name, so duplicate names resolve to the first match. If no
     * product matches, or it has no detailList, the item picker keeps its old rows.
     */
    private val onProductSelected: (Int) -> Unit = {
        val value = productPicker.getSelectItemStr()
        val findData = productPicker.productList?.find { it.name == value }
        val detailList = findData?.detailList
        if (detailList != null) {
            itemPicker.post {
                itemPicker.setProductItemInterval(detailList)
            }
        }
    }

    private val onItemSelected: (Int) -> Unit = {
        scheduleNotify()
    }

    init {
        weightSum = 2f
        addViewInLayout(productPicker, 0, generateDefaultLayoutParams(), true)
        addViewInLayout(itemPicker, 1, generateDefaultLayoutParams(), true)
        // 重新布局
        requestLayout()
        applyToChildren()
    }

    override fun applyToChildren() {
        super.applyToChildren()
        bindCallbacks()  // 在布局后再绑定回调
    }

    private fun bindCallbacks() {
        // productPicker 选中回调
        productPicker.setOnSelectedListener(onProductSelected)

        // 子 Picker 选中回调
        itemPicker.setOnSelectedListener(onItemSelected)
    }

    fun setDataInterval(list: List<ProductData>) {
        productPicker.setProductInterval(list)
        // The item picker starts with the first product's details, or with a single blank row when
        // the list is empty or the first product's detailList is null.
        itemPicker.setProductItemInterval(list.firstOrNull()?.detailList ?: emptyList())
        scheduleNotify()
    }

    val selectStr: String get() {
        if (TextUtils.isEmpty(itemPicker.getSelectItemStr())) {
            return productPicker.getSelectItemStr()
        } else if (!TextUtils.isEmpty(itemPicker.getSelectItemStr())) {
            return itemPicker.getSelectItemStr()
        }
        return productPicker.getSelectItemStr()
    }

    //得到用户选择的子产品id，需要次外判断，如果为-1则表明为用户没有选择子产品，只用了大类产品
    private fun getSubMainProductId(): Int {
        val findData = itemPicker.productList?.find { it.name == itemPicker.getSelectItemStr() }
        // -1 means no detail has the selected name, for example when the blank row is selected.
        return findData?.id ?: -1
    }

    //得到用户选择的产品id，需要次外判断，如果产品为-1则表明是无效选择
    val mainProductId: Int get() {
        if (getSubMainProductId() != -1) {
            return getSubMainProductId()
        } else {
            val findData = productPicker.productList?.find { it.name == productPicker.getSelectItemStr() }
            return findData?.id ?: -1
        }
    }

    /**
     * For example, product "A" with item "B" sends "A-B", and with the blank item row only "A" is
     * sent. Exceptions are logged, not thrown.
     */
    private val notifyRunnable = Runnable {
        try {
            if (TextUtils.isEmpty(itemPicker.getSelectItemStr())) {
                mSelectedListener1?.invoke(productPicker.getSelectItemStr())
            } else {
                mSelectedListener1?.invoke(productPicker.getSelectItemStr() + "-" + itemPicker.getSelectItemStr())
            }
        } catch (e: Exception) {
            LogHelper.log("ST--->出错", Log.getStackTraceString(e))
        }
    }

    private fun scheduleNotify() {
        // The listener runs later from the view's message queue, and each call posts the runnable
        // again.
        post(notifyRunnable)
    }
}

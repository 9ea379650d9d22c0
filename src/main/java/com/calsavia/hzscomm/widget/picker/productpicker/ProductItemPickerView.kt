/*
 * Shows the names of a list of product details as picker rows and keeps that list, so callers can
 * map the selected name back to a ProductDetail.
 */
package com.calsavia.hzscomm.widget.picker.productpicker

import android.content.Context
import android.util.AttributeSet

import com.calsavia.hzscomm.model.ProductDetail
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

open class ProductItemPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    var productList: List<ProductDetail>? = null

    fun setProductItemInterval(list: List<ProductDetail>) {
        mItems.clear()
        productList = list
        // An empty list still gets one blank row, and ProductListPickerView reads an empty
        // selected string as no sub-product chosen.
        if (list.isEmpty()) {
            mItems.add("")
        } else {
            for (item in list) {
                mItems.add(item.name)
            }

        }
        adapter?.notifyDataSetChanged()
    }

    fun getSelectItemStr(): String {
        return selectedItem
    }

}

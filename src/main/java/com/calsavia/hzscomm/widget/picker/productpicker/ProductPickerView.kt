/*
 * Shows the names of a list of ProductData as picker rows and keeps the list, so the selected name
 * can be matched back to its product.
 */
package com.calsavia.hzscomm.widget.picker.productpicker

import android.content.Context
import android.util.AttributeSet

import com.calsavia.hzscomm.model.ProductData
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

open class ProductPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    var productList: List<ProductData>? = null

    fun setProductInterval(list: List<ProductData>) {
        mItems.clear()
        productList = list
        // With no products the picker gets one blank row, so it is never left without items.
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

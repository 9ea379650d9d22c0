/*
 * Shows a list of provinces by name in a text picker column and resolves the selected name back to
 * that province's id, and keeps the list so the owning view can reach each province's cities.
 */
package com.calsavia.hzscomm.widget.picker.aerapicker

import android.content.Context
import android.util.AttributeSet
import com.calsavia.hzscomm.model.Province
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

class ProvincePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextPickerView(context, attrs, defStyle) {

    var mList:List<Province>? = null

    fun setProvinceInterval(list: List<Province>) {
        mItems.clear()
        mList = list
        // An empty list still gets one blank entry, so the column is never empty and its selection
        // reads as blank.
        if (list.isEmpty()) {
            mItems.add("")
        } else {
            for (province in list) {
                mItems.add(province.name)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    val selectItemStr: String
        get() {
            return selectedItem
        }

    val selectItemId: Int
        get() {
            // Looks up by name, so with duplicate names the first province wins; -1 means no list
            // was set or no name matched.
            mList?.let { list ->
                val province = list.firstOrNull {
                    it.name == selectItemStr
                }
                return province?.id ?: -1
            }
            return -1
        }
}

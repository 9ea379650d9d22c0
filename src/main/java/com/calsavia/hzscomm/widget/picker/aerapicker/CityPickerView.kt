/*
 * Shows a list of cities by name in a text picker column and resolves the selected name back to
 * that city's id.
 */
package com.calsavia.hzscomm.widget.picker.aerapicker

import android.content.Context
import android.util.AttributeSet
import com.calsavia.hzscomm.model.City
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

class CityPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextPickerView(context, attrs, defStyle) {

    var mList: List<City>? = null

    fun setCityInterval(list: List<City>) {
        mItems.clear()
        mList = list
        // An empty list still gets one blank entry, so the column is never empty and its selection
        // reads as blank.
        if (list.isEmpty()) {
            mItems.add("")
        } else {
            for (city in list) {
                mItems.add(city.name)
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
            // Looks up by name, so with duplicate names the first city wins; -1 means no list was
            // set or no name matched.
            mList?.let { list ->
                val city = list.firstOrNull {
                    it.name == selectItemStr
                }
                return city?.id ?: -1
            }
            return -1
        }
}

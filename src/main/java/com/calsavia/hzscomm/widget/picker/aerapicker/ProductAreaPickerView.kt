/*
 * Lays out province, city and area pickers side by side and keeps them chained: choosing a
 * province reloads the city column and fills the area column from the first city, and choosing a
 * city reloads the areas. Every selection change posts a "province-city-area" string to
 * mSelectedListener1. setDataInterval loads the initial lists, and selectMap, selectStr and
 * hasSelection read the current choice from all three columns.
 */
package com.calsavia.hzscomm.widget.picker.aerapicker

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.model.Province
import com.calsavia.hzscomm.widget.picker.widget.TextPickerLinearLayout

class ProductAreaPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextPickerLinearLayout(context, attrs, defStyle) {

    private val provincePicker: ProvincePickerView = ProvincePickerView(context)
    private val cityPicker: CityPickerView = CityPickerView(context)
    private val areaPicker: AreaPickerView = AreaPickerView(context)

    // Province changed: reload the cities, then the areas of the first city
    private val onProvinceChange: (Int) -> Unit = { index ->
        provincePicker.mList?.find { it.name == provincePicker.selectItemStr }?.children?.let {
            // The reload is posted rather than run inside the selection callback; if the new
            // province has no cities, the area column falls back to a single blank entry.
            cityPicker.post {
                cityPicker.setCityInterval(it)
                cityPicker.mList?.getOrNull(0)?.children.orEmpty().let {
                    areaPicker.setAreaInterval(it)
                }
            }
        }
        requestSelectListener()
    }

    // City changed: reload the areas of that city
    private val onCityChange: (Int) -> Unit = { index ->
        cityPicker.mList?.find { it.name == cityPicker.selectItemStr }?.children?.let {
            areaPicker.post { areaPicker.setAreaInterval(it) }
        }
        requestSelectListener()
    }

    /**
     * Area is the last column, so a change here only needs to be reported.
     */
    private val onAreaChange: (Int) -> Unit = { index ->
        requestSelectListener()
    }

    /**
     * Runs after the listener properties above are initialized, which matters because
     * applyToChildren binds them; declaring those properties below this block would bind null
     * handlers.
     */
    init {
        weightSum = 3f
        // Passing true to addViewInLayout skips the layout request, so requestLayout is called
        // once after all three columns are added.
        addViewInLayout(provincePicker, 0, generateDefaultLayoutParams(), true)
        addViewInLayout(cityPicker, 1, generateDefaultLayoutParams(), true)
        addViewInLayout(areaPicker, 2, generateDefaultLayoutParams(), true)
        requestLayout()
        applyToChildren()
    }

    /**
     * True only when none of the three columns is being dragged or settling.
     */
    fun isIdle(): Boolean {
        return cityPicker.scrollState == RecyclerView.SCROLL_STATE_IDLE && areaPicker.scrollState == RecyclerView.SCROLL_STATE_IDLE && provincePicker.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    override fun applyToChildren() {
        super.applyToChildren()
        bindSelectedListeners()
    }

    private fun bindSelectedListeners() {
        provincePicker.setOnSelectedListener(onSelected = onProvinceChange)
        cityPicker.setOnSelectedListener(onSelected = onCityChange)
        areaPicker.setOnSelectedListener(onSelected = onAreaChange)
    }

    /**
     * Expects at least one province, since it is indexed directly at 0; a first province with no
     * cities leaves the city and area columns blank.
     */
    fun setDataInterval(provinces: List<Province>){
        provincePicker.setProvinceInterval(provinces)
        cityPicker.setCityInterval(provinces[0].children)
        areaPicker.setAreaInterval(provinces[0].children.getOrNull(0)?.children.orEmpty())
        requestSelectListener()
    }

    var mSelectedListener1:((String)->Unit)? = null

    // Reports "province-city-area" to the listener on the next UI pass
    private fun requestSelectListener() {
        // Posting lets any column reload already queued by the change handlers run first, so the
        // string reflects the refreshed city and area.
        post {
            try {
                mSelectedListener1?.invoke("${provincePicker.selectItemStr}-${cityPicker.selectItemStr}-${areaPicker.selectItemStr}")
            }catch (e:Exception){
                // A listener failure is logged and swallowed, so it does not escape the posted
                // runnable.
                LogHelper.log("ST--->地区选择异常", Log.getStackTraceString(e))
            }
        }
    }

    val selectMap: ArrayMap<String,Any> get() {
        // A new map is built on each read; an id is -1 where that column's name matches no item.
        val map:ArrayMap<String,Any> = ArrayMap()
        map["province"] = provincePicker.selectItemStr
        map["city"] = cityPicker.selectItemStr
        map["area"] = areaPicker.selectItemStr
        map["provinceId"] = provincePicker.selectItemId
        map["cityId"] = cityPicker.selectItemId
        map["areaId"] = areaPicker.selectItemId
        return map
    }

    /**
     * A blank column, such as one left by an empty list, makes this false.
     */
    fun hasSelection() = provincePicker.selectItemStr.isNotBlank() && cityPicker.selectItemStr.isNotBlank() && areaPicker.selectItemStr.isNotBlank()

    val selectStr: String get() {
        return "${provincePicker.selectItemStr}-${cityPicker.selectItemStr}-${areaPicker.selectItemStr}"
    }
}

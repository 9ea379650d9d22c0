/*
 * Drives the picker widgets inside the popups that carry them, plus the flow layout manager and
 * the title bar. Picker columns are found with the shared columns helper and moved with pick,
 * which selects a row and drains the looper so that dependent columns reload before they are read.
 * Popups report through callbacks into got, and the tests assert both the columns' items and the
 * reported values.
 */
package com.calsavia.hzscomm.widget.picker

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.*
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.ui.allconsumer.dialog.*
import com.calsavia.consumer_manage.ui.consumerdetail.dialog.*
import com.calsavia.hzscomm.common.dialog.*
import com.calsavia.hzscomm.model.*
import com.calsavia.hzscomm.widget.MyLayoutManager
import com.calsavia.hzscomm.widget.hytitlebar.HyTitleBar
import com.calsavia.hzscomm.widget.picker.aerapicker.*
import com.calsavia.hzscomm.widget.picker.productpicker.*
import com.calsavia.hzscomm.widget.picker.timepicker.*
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView
import com.calsavia.workbench.workbench.ui.workbench.dialog.DateSelectPopup
import com.google.gson.Gson
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import java.util.Calendar

/** The pickers in the popups that hold them (a column's select is a user's pick), and the other widgets. */
@RunWith(RobolectricTestRunner::class)
class PickerTest {
    private val activity = launch()
    private val got = mutableListOf<Any>()

    private fun TextPickerView.pick(position: Int) = select(position).also { idle() }

    @Test
    fun areaPickerReloadsAndHandsBackTheRegion() {
        // Two provinces: ZJ, with cities HZ and NB, and SH, whose only city has no areas.
        val tree = Gson().fromJson("""{"data":[{"id":1,"name":"ZJ","children":[{"id":11,"name":"HZ","children":[{"id":111,"name":"XH"},{"id":112,"name":"SC"}]},
            {"id":12,"name":"NB","children":[{"id":121,"name":"HS"}]}]},{"id":2,"name":"SH","children":[{"id":21,"name":"SH","children":[]}]}]}""", RegionTreeResponse::class.java)
        val popup = ProductAreaSelectPopup(activity, tree).apply { onMapSelected = { got += it.toMap() }; onTextSelected = { got += it } }.up()
        val picker = popup.findViewById<ProductAreaPickerView>(R.id.areaSelector)
        val (province, city, area) = popup.columns(R.id.areaSelector)
        province.pick(1)
        // Picking SH puts "SH" in the city column and leaves one blank item in the area column;
        // the text ends with an empty area, and the area id is -1.
        assertEquals(listOf("SH", "", "SH-SH-", 2, 21, -1), city.mItems + area.mItems + picker.selectStr + listOf("provinceId", "cityId", "areaId").map { picker.selectMap[it] })
        popup.tap(R.id.btnConfirm)
        // Without an area, confirm reports nothing and keeps the popup open.
        assertTrue(got.isEmpty() && popup.isAttachedToWindow)
        province.pick(0)
        // Going back to ZJ reloads the cities and the first city's areas.
        assertEquals(listOf("HZ", "NB", "XH", "SC"), city.mItems + area.mItems)
        city.pick(1)
        assertEquals(listOf("HS"), area.mItems)
        popup.tap(R.id.btnConfirm)
        // Confirm reports the map first, then the text joined with dashes, and closes the popup.
        assertEquals(listOf(mapOf("province" to "ZJ", "city" to "NB", "area" to "HS", "provinceId" to 1, "cityId" to 12, "areaId" to 121), "ZJ-NB-HS"), got)
        assertFalse(popup.isAttachedToWindow)
        // A province with no cities, shown first and picked again, leaves the city and area columns blank.
        val noCities = Gson().fromJson("""{"data":[{"id":3,"name":"TW","children":[]},{"id":1,"name":"ZJ","children":[{"id":11,"name":"HZ","children":[{"id":111,"name":"XH"}]}]}]}""", RegionTreeResponse::class.java)
        val (first, cities, areas) = ProductAreaSelectPopup(activity, noCities).up().columns(R.id.areaSelector)
        first.pick(1)
        first.pick(0)
        assertEquals(listOf("", ""), cities.mItems + areas.mItems)
    }

    @Test
    fun productPickerReloadsAndHandsBackTheProduct() {
        val data = Gson().fromJson("""{"data":[{"id":1,"name":"Tea","detailList":[{"id":101,"name":"Fruit"},{"id":102,"name":"Milk"}]},{"id":2,"name":"Coffee","detailList":[]}]}""", ProductSelectListResponse::class.java)
        val popup = ProductSelectPopup(activity, data).apply { onTextSelected = { got += it }; onProductIdSelected = { got += it } }.up()
        val picker = popup.findViewById<ProductListPickerView>(R.id.productSelector).apply { mSelectedListener1 = { got += it } }
        val (product, item) = popup.columns(R.id.productSelector)
        product.pick(1)
        item.pick(0)
        // Coffee has no items, so the item column holds one blank entry, the text is the product
        // name alone, and the main id is the product's own.
        assertEquals(listOf("", "Coffee", 2, "Coffee"), item.mItems + picker.selectStr + picker.mainProductId + got)
        product.pick(0)
        assertEquals(listOf("Fruit", "Milk"), item.mItems)
        item.pick(1)
        popup.tap(R.id.btnConfirm)
        // Confirming Tea with Milk reports the joined text, then the item name, then the item id
        // 102.
        assertEquals(listOf("Coffee", "Tea-Milk", "Milk", 102), got)
    }

    @Test
    fun timePickerNarrowsMinutesAndGivesTheTime() {
        val popup = WriteFollowUpDateSelectPopup(activity, "next").apply { dateSelect = { got += it } }.up()
        val picker = popup.findViewById<TimePickerView>(R.id.timePicker)
        // Showing the popup logs the chosen time once under this tag.
        assertEquals(1, ShadowLog.getLogsForTag("ST--->选中的时间").size)
        val (day, hour, minute) = popup.columns(R.id.timePicker)
        val minutes = { minute.mItems.first() + "-" + minute.mItems.last() }
        // With start and end both in hour 14, the minutes run only from 10 to 25, and picking that
        // single hour again keeps the same range.
        picker.setTimeInterval(14, 10, 14, 25)
        val oneHour = minutes()
        hour.pick(0)
        assertEquals("10-25 10-25", "$oneHour ${minutes()}")
        picker.setTimeInterval(9, 30, 18, 15)
        // Hours run from 9 to 18, so indexes 0, 4 and 9 are hours 9, 13 and 18: the first hour
        // starts at minute 30, the last ends at minute 15, and the others show all sixty.
        assertEquals("30-59 00-59 00-15", listOf(0, 4, 9).joinToString(" ") { hour.pick(it); minutes() })
        minute.pick(5)
        // Minute index 5 in the last hour is 05, and the last day is December 31 of the current
        // year.
        day.pick(day.mItems.lastIndex)
        popup.tap(R.id.btnConfirm)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals(listOf(DateItem("$year-12-31 18:05", "${year}年12月31日\n18 : 05")), got)
    }

    @Test
    fun datePopupsHandBackThePick() {
        val popup = AllConsumerDateSelectPopup(activity, DateSelectItem("2024-03-31")).apply { dateSelect = { got += it } }.up()
        val (year, month, day) = popup.columns(R.id.datePicker)
        assertEquals(listOf("2024", "03", "31"), listOf(year, month, day).map { it.selectedItem })
        month.pick(1)
        // Moving from March 31 to February 2024 shortens the day column to 29 entries and clamps
        // the chosen day to 29.
        assertEquals("29 29", "${day.mItems.size} ${day.selectedItem}")
        day.pick(9)
        // Each pick logs the date and calendar the picker now holds.
        assertEquals(listOf("date = 2024-02-10", "calendar = 2024-02-10"), ShadowLog.getLogsForTag("LogHelper").map { it.msg }.takeLast(2))
        popup.tap(R.id.tvConfirm)

        val listener = object : DateSelectPopup.OnDateSelectListener {
            override fun onDateSelected(isSelected: Boolean, startDateTime: String, endDateTime: String, showContent: String) { got += "$isSelected|$showContent" }
        }
        // Finishing with neither end chosen reports false, with both sides empty.
        DateSelectPopup(activity).apply { onDateSelect = listener }.up().tap(R.id.tvFinish)
        val range = DateSelectPopup(activity).apply { onDateSelect = listener }.up()
        val columns = range.columns(R.id.datePickerView)
        // Taps the start or end field, then sets all three columns to the given 2024 date without
        // draining the looper.
        val pick = { field: Int, month: Int, day: Int ->
            range.tap(field)
            columns.zip(listOf(columns[0].mItems.indexOf("2024"), month - 1, day - 1)) { column, row -> column.select(row) }
        }
        pick(R.id.tvStartTime, 3, 10)
        range.tap(R.id.tvFinish)
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast())
        // Delete clears the start date, as the next toast shows.
        range.tap(R.id.tvDelete)
        pick(R.id.tvEndTime, 2, 29)
        range.tap(R.id.tvFinish)
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast())
        pick(R.id.tvStartTime, 3, 10)
        // Switching back to the end field shows its stored date in the columns.
        range.tap(R.id.tvEndTime)
        assertEquals(listOf("2024", "02", "29"), columns.map { it.selectedItem })
        range.tap(R.id.tvFinish)
        // The range is reported earliest date first, even though the picked start was later than
        // the end.
        assertEquals(listOf(DateSelectItem("2024-02-10", "2024年02月10日"), "false| 至 ", "true|2024-02-29 至 2024-03-10"), got)
        assertFalse(range.isAttachedToWindow)
    }

    @Test
    fun flowLayoutWrapsRowsAndTitleBarShowsItsAttributes() {
        val frames = { width: Int, sizes: List<Pair<Int, Int>> -> RecyclerView(activity).run {
            layoutManager = MyLayoutManager()
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = sizes.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(activity)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(sizes[position].first, sizes[position].second)
                }
            }
            // A height spec of 0 is unspecified, so only the width limits the rows.
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0)
            layout(0, 0, width, 200)
            List(childCount) { getChildAt(it).run { Rect(left, top, right, bottom) } }
        } }
        // At width 100, items of width 60 and 40 fill the first row, whose height is the taller
        // 30; the item of width 50 starts a row at 30, and the one of width 70 cannot follow it
        // (120 > 100), so it wraps to 40.
        assertEquals(listOf(Rect(0, 0, 60, 20), Rect(60, 0, 100, 30), Rect(0, 30, 50, 40), Rect(0, 40, 70, 60)), frames(100, listOf(60 to 20, 40 to 30, 50 to 10, 70 to 20)))
        // An item wider than the row gets a row of its own at its full size.
        assertEquals(listOf(Rect(0, 0, 140, 30), Rect(0, 30, 40, 50), Rect(40, 30, 90, 55)), frames(120, listOf(140 to 30, 40 to 20, 50 to 25)))

        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "跟进记录").addAttribute(R.attr.titleColor, "#FF204080")
            .addAttribute(R.attr.backText, "上一页").addAttribute(R.attr.rightText, "保存").addAttribute(R.attr.gravity, "center").addAttribute(android.R.attr.background, "#FF00FF00").build()
        val bar = HyTitleBar(activity, attrs).apply { setOnClickListener { got += it } }
        bar.binding.run {
            backButton.performClick()
            // The bar holds one inflated root, and its title, colour, texts and gravity come from
            // the attributes; a tap on the back button reaches the bar's listener with the back
            // button as the view.
            assertEquals(listOf(1, root, "跟进记录", 0xFF204080.toInt(), "上一页", "保存", View.VISIBLE, Gravity.CENTER, backButton),
                listOf(bar.childCount, bar.getChildAt(0), titleTextView.text, titleTextView.currentTextColor, backButton.text, rightButton.text, rightButton.visibility, (titleTextView.parent as LinearLayout).gravity) + got)
        }
        val colour = { (bar.background as ColorDrawable).color }
        val given = colour()
        bar.setBackgroundColor(Color.RED)
        val set = colour()
        bar.setBackgroundResource(0)
        // Background resource 0 falls back to white instead of clearing the background.
        assertEquals(listOf(0xFF00FF00.toInt(), Color.RED, Color.WHITE), listOf(given, set, colour()))
    }
}

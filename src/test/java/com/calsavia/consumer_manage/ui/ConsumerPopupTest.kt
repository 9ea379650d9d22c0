/*
 * Robolectric tests of the consumer popups. One test drives a role-dependent bottom menu, a
 * two-group filter and a demand dialog, logging every callback into one list whose order is
 * checked at the end. The other opens a drawer on the customer list, closes it by event and
 * reopens it on a detail page.
 */
package com.calsavia.consumer_manage.ui

import android.content.*
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.ui.allconsumer.AllConsumerFragment
import com.calsavia.consumer_manage.ui.allconsumer.dialog.*
import com.calsavia.consumer_manage.ui.consumerdetail.ConsumerDetailFragment
import com.calsavia.consumer_manage.ui.consumerdetail.dialog.CDPopupBottomMenuDialog
import com.calsavia.consumer_manage.ui.highseaspool.dialog.DemandDialog
import com.calsavia.hzscomm.common.dialog.*
import com.calsavia.hzscomm.common.event.AppEventBus
import com.calsavia.hzscomm.model.*
import com.calsavia.hzscomm.session.SessionManager
import com.google.gson.Gson
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsumerPopupTest {
    @Test
    fun menuFilterAndDemandPopups() {
        val activity = launch()
        val got = mutableListOf<Any>()
        for (admin in listOf(true, false)) {
            // Each pass swaps in a user parsed from JSON that differs only in the admin flag and
            // has no roles.
            SessionManager.userInfo = Gson().fromJson("""{"admin":$admin,"roles":[]}""", UserInfo::class.java)
            val menu = CDPopupBottomMenuDialog(activity).apply { onItemClick = { got += it } }.up()
            got.add(listOf(R.id.tvAppoint, R.id.line).map { menu.findViewById<View>(it).visibility })
            // tvOption3 is tapped for the non-admin because tvAppoint is GONE then; the menu must
            // detach after either tap.
            menu.tap(if (admin) R.id.tvAppoint else R.id.tvOption3)
            assertFalse(menu.isAttachedToWindow)
        }

        val items = listOf("", "7", "", "1").map { FilterItem(idStr = it, isSelect = it == "") }
        val filter = AllConsumerFilterPopupView(activity, 0).apply {
            setData(listOf(FilterListItem(items = items.take(2)), FilterListItem(items = items.drop(2))))
            onSelect = { got += it.idStr }
            onReset = { got += "reset$it" }
        }.up()
        // Touching items 3, 1 and 2 makes onSelect report their ids "1", "7" and "", the order
        // expected at the end.
        listOf(3, 1, 2).forEach { filter.row(R.id.recyclerView, it) }
        val picked = items.map { it.isSelect }
        filter.tap(R.id.tvReset)
        // After the touches each group holds one pick, items 1 and 2; reset brings back the
        // starting picks, the items with empty ids.
        assertEquals(listOf(false, true, true, false, true, false, true, false), picked + items.map { it.isSelect })
        // Confirm adds nothing to got: the expected list goes from reset straight to cancel.
        filter.tap(R.id.tvConfirm)

        val demand = DemandDialog(activity).apply { content = "a shop"; onCancel = { got += "cancel" } }.up()
        assertTrue(demand.findViewById<View>(R.id.tv_content).performLongClick())
        assertEquals("a shop", (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        demand.tap(R.id.tv_cancel)
        // Both popups must be closed by now, and a dialog with no content set must not handle the
        // long press.
        assertFalse(filter.isAttachedToWindow || demand.isAttachedToWindow || DemandDialog(activity).up().findViewById<View>(R.id.tv_content).performLongClick())
        DemandDialog(activity).apply { onConfirm = { got += "confirm" } }.up().tap(R.id.tv_confirm)
        assertEquals(listOf(List(2) { View.VISIBLE }, R.id.tvAppoint, List(2) { View.GONE }, R.id.tvOption3, "1", "7", "", "reset", "cancel", "confirm"), got)
    }

    @Test
    fun drawerShowsListOrDetailAndCloses() {
        val activity = launch(backend = true)
        val list = DrawerRightPopup(activity).up()
        com.calsavia.hzs.AppProcess.settle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContent) as AllConsumerFragment
        // Waiting above lets the list load from the back end before its six rows are counted.
        assertEquals(6, (fragment.view as RecyclerView).adapter!!.itemCount)
        AppEventBus.post("关闭左侧菜单")
        idle()
        assertFalse(list.isAttachedToWindow)
        // The extra argument 1 makes the drawer host ConsumerDetailFragment instead of the list.
        DrawerRightPopup(activity, 1).up()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContent) is ConsumerDetailFragment)
    }
}

/*
 * Shows each app popup over a freshly launched HyActivity, taps its controls and records what its
 * callbacks report, in order. The top-level helpers are shared with the picker tests: up shows a
 * popup through an XPopup builder, tap and row click a view or a list row, and each then drains
 * the main looper so that show, dismiss and callbacks have run before the next assertion.
 * Dismissal is checked through isAttachedToWindow, or by looking the view up in the activity.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.*
import android.os.Looper
import android.text.Spanned
import android.text.style.*
import android.view.*
import android.webkit.WebView
import android.widget.*
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.hzs.*
import com.calsavia.hzscomm.*
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.base.BaseFragmentPageActivity
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.hzscomm.model.FilterItem
import com.calsavia.hzscomm.session.SessionManager
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView
import com.calsavia.mine.login.ui.appenvironment.dialog.*
import com.calsavia.mine.login.ui.management.dialog.*
import com.calsavia.mine.login.ui.profile.dialog.*
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app started, with its first screen to show popups over. */
fun launch(backend: Boolean = false): HyActivity =
    (if (backend) AppProcess.startWithBackend() else AppProcess.start()).let { Robolectric.buildActivity(HyActivity::class.java).setup().get() }

/**
 * Runs the tasks now due on the main looper; popups show and dismiss through posted work, so every
 * helper calls this.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun <T : BasePopupView> T.up(): T = also { XPopup.Builder(context).asCustom(it).show(); idle() }

fun BasePopupView.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

/**
 * The row must already be laid out, because a missing holder throws instead of returning.
 */
fun BasePopupView.row(list: Int, position: Int) = findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick().also { idle() }

/**
 * A picker's columns are its direct children in order, each one a TextPickerView.
 */
fun BasePopupView.columns(id: Int) = findViewById<ViewGroup>(id).let { p -> List(p.childCount) { p.getChildAt(it) as TextPickerView } }

@RunWith(RobolectricTestRunner::class)
class PopupTest {
    /**
     * JUnit makes a new instance for each test, so every test starts the app afresh.
     */
    private val activity = launch()
    /**
     * Callback values, in the order they arrived.
     */
    private val got = mutableListOf<Any>()

    private fun started() = shadowOf(activity.application).nextStartedActivity

    private fun shown(id: Int) = activity.findViewById<View>(id) != null

    @Test
    fun editDialogsConfirmOrWarn() {
        val host = "http://10.0.0.2:8080/api/v1/"
        for ((dialog, expected) in listOf(EditDialog(activity, "Lily").apply { maxLength = 3; onConfirm = { got += it } } to "Lil ${host.take(3)}",
            EditNameDialog(activity, "Li").apply { onConfirm = { got += it } } to "Li ${host.take(20)}", EditAppHostDialog(activity).apply { onConfirm = { got += it } } to " $host")) {
            val input = dialog.up().findViewById<EditText>(R.id.etInput)
            val shown = input.text
            input.setText("")
            ShadowToast.reset()
            dialog.tap(R.id.btnConfirm)
            // An empty field shows a warning, keeps the dialog open and calls nothing.
            assertTrue(ShadowToast.getTextOfLatestToast() == "内容不能为空" && dialog.isAttachedToWindow && got.isEmpty())
            input.setText(host)
            dialog.tap(R.id.btnConfirm)
            assertEquals(expected, "$shown ${got.removeAt(0)}")
            assertFalse(dialog.isAttachedToWindow)
        }
    }

    @Test
    fun choicePopupsReportThePick() {
        val pick: (Int) -> Unit = { got += it }
        // Each popup is paired with the control to tap; onSelect gets the tapped id, and cancel
        // dismisses without reporting.
        for ((popup, id) in listOf(AreaEditSelectPopup(activity).apply { onSelect = pick } to R.id.option2, PhotoSelectPopup(activity).apply { onSelect = pick } to R.id.btnCancel,
            PhotoSelectPopup(activity).apply { onSelect = pick } to R.id.btnAlbum, ManIvHeadActionPopup(activity).apply { onSelect = pick } to R.id.btnSecond)) {
            popup.up().tap(id)
            assertFalse(popup.isAttachedToWindow)
        }
        val items = { arrayListOf(FilterItem(1, title = "M"), FilterItem(2, title = "F")) }
        val header = CommonSelectPopup(activity).apply { setDataList(items()); onItemSelect = { got += it.title } }.up()
        // The default header shows the cancel icon and hides the finish button.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.ivCancel, R.id.tvFinish).map { header.findViewById<View>(it).visibility })
        header.row(R.id.recyclerView, 0)
        // Built with false, a row tap only selects, moving the choice from id 1 to id 2; finish
        // then reports value and content, "2" plus "F".
        val plain = CommonSelectPopup(activity, false).apply { setDataList(items()); selectItemId = 1; onItemSelectCopy = { got += selectValueStr + selectContentStr } }.up()
        plain.row(R.id.recyclerView, 1)
        assertTrue(plain.isAttachedToWindow && !header.isAttachedToWindow)
        plain.tap(R.id.tvFinish)
        // The feedback filter's own third row has id 2 and is reported marked as selected.
        FeedbackFilterPopupView(activity).apply { onItemSelect = { got += it } }.up().row(R.id.recyFilter, 2)
        assertEquals(listOf(R.id.option2, R.id.btnAlbum, R.id.btnSecond, "M", "2F", FilterItem(2, title = "拒绝", isSelect = true)), got)
    }

    @Test
    fun simpleDemandAndRemindDialogs() {
        val simple = SimpleDialog(activity).apply { content = "Delete Li?"; colorStrValue = "Li"; autoDismiss = false; onConfirm = { got += 1 }; onCancel = { got += 0 } }.up()
        val content = simple.findViewById<TextView>(R.id.tv_content).text as Spanned
        // The colorStrValue "Li" is styled where it sits in "Delete Li?", from character 7 to 9.
        assertEquals(listOf(7 to 9), content.getSpans(0, 9, CharacterStyle::class.java).map { content.getSpanStart(it) to content.getSpanEnd(it) })
        simple.tap(R.id.tv_confirm)
        // With autoDismiss off, confirm reports but keeps the dialog open.
        assertTrue(simple.isAttachedToWindow)
        simple.tap(R.id.tv_cancel)
        SimpleDialog(activity).apply { onConfirm = { got += 2 } }.up().tap(R.id.tv_confirm)
        assertFalse(shown(R.id.tv_confirm))
        // Tapping the content copies it to the clipboard; cancel then reports 3.
        DemandDialog(activity).apply { this.content = "a shop"; onCancel = { got += 3 } }.up().run { tap(R.id.tv_content); tap(R.id.tv_cancel) }
        DemandDialog(activity).apply { onConfirm = { got += 6 } }.up().tap(R.id.tv_confirm)
        assertEquals("a shop", (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        val remind = IndexAppInfoDialogStyle1(activity).apply { onConfirm = { got += 4 } }.up()
        // Each tap on the agree row flips the check box and the stored remindEnabled flag
        // together, first to true and then to false.
        val checks = List(2) { remind.tap(R.id.agreeLayout); remind.findViewById<View>(R.id.checkBox).isSelected to StorageHelper.getBoolean("remindEnabled") }
        // The third toggle sets the flag to true again; cancel neither resets it nor calls
        // onConfirm.
        remind.run { tap(R.id.agreeLayout); tap(R.id.btnCancel) }
        IndexAppInfoDialogStyle1(activity).apply { onConfirm = { got += 5 } }.up().tap(R.id.btnConfirm)
        assertEquals(listOf(true to true, false to false, true), checks + StorageHelper.getBoolean("remindEnabled"))
        assertEquals(listOf(1, 0, 2, 3, 6, 5), got)
        assertFalse(shown(R.id.tv_cancel) || shown(R.id.btnConfirm))
    }

    @Test
    fun firstDialogLinksAgreeAndRefuse() {
        val dialog = FirstDialog(activity).apply { onAgreeClick = { got += SessionManager.isAgree } }.up()
        val content = dialog.findViewById<TextView>(R.id.tvContent).text as Spanned
        // Sorted by start position so the links keep their order in the text.
        val links = content.getSpans(0, content.length, ClickableSpan::class.java).sortedBy { content.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { content.substring(content.getSpanStart(it), content.getSpanEnd(it)) })
        // Clicking a link starts a page activity whose container fragment's view is a WebView, and
        // the URL that view loaded is collected.
        val pages = links.map { link ->
            link.onClick(dialog)
            val page = Robolectric.buildActivity(BaseFragmentPageActivity::class.java, started()).setup().get()
            idle()
            shadowOf(page.supportFragmentManager.findFragmentById(R.id.container)!!.view as WebView).lastLoadedUrl
        }
        assertEquals(listOf(AppConfig.userAgreementUrl(), AppConfig.privacyPolicyUrl()), pages)
        assertFalse(SessionManager.isAgree)
        dialog.tap(R.id.btnAgree)
        // isAgree is already true when onAgreeClick runs, and the dialog closes.
        assertTrue(got == listOf(true) && !dialog.isAttachedToWindow)
        FirstDialog(activity).up().tap(R.id.btnRefuse)
        // Refusing finishes the host activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun phoneAndAppInfoPopups() {
        // Tapping the second number dials phone1, not phone.
        PhoneSelectPopupStyle1(activity).apply { phone = "13900000001"; phone1 = "13900000002" }.up().tap(R.id.tvPhone1)
        assertEquals(Intent.ACTION_DIAL + " tel:13900000002", started().run { "$action $data" })
        val two = PhoneSelectPopupStyle2(activity, listOf("13800000001", "13800000002")).up()
        two.row(R.id.recyclerView, 1)
        assertTrue(started().data.toString() == "tel:13800000002" && !two.isAttachedToWindow)

        // onConfirm runs after the dialog has detached.
        IndexAppInfoDialogStyle2(activity).apply { onConfirm = { got += isAttachedToWindow } }.up().tap(R.id.btnConfirm)
        IndexAppInfoDialogStyle2(activity).up().findViewById<View>(R.id.btnDownload).performClick()
        // Download closes the info dialog and adds a DownloadDialog straight into the activity's
        // content view.
        assertTrue(got == listOf(false) && !shown(R.id.btnDownload) && activity.findViewById<ViewGroup>(android.R.id.content).children.any { it is DownloadDialog })
    }
}

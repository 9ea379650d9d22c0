/*
 * Runs the app-update download end to end against the stub backend. download() starts the backend
 * with the given data file, taps download in the update dialog, settles the process and requires
 * the download dialog to have removed itself, then returns its progress bar. Each test then
 * collects downloadFlow again to see the states it emits.
 */
package com.calsavia.hzscomm.common.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import com.calsavia.hzs.AppProcess
import com.calsavia.hzs.HyActivity
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.UrlSettings
import com.calsavia.hzscomm.common.dialog.DownloadDialog
import com.calsavia.hzscomm.common.dialog.IndexAppInfoDialogStyle2
import com.calsavia.hzscomm.download.model.DownloadState
import com.calsavia.hzscomm.mydatabase.AppDatabase
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AppDownloadHelperTest {
    /** Taps download in the update dialog; returns the download dialog's bar once it has closed. */
    private fun download(data: String): Pair<HyActivity, ProgressBar> {
        AppProcess.startWithBackend(data)
        val activity = Robolectric.buildActivity(HyActivity::class.java).setup().get()
        // show() returns the popup, so its download button can be clicked at once.
        XPopup.Builder(activity).asCustom(IndexAppInfoDialogStyle2(activity)).show().findViewById<View>(R.id.btnDownload).performClick()
        val dialog = activity.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<DownloadDialog>().single()
        AppProcess.settle()
        // The dialog detaches itself once the download ends, whether it succeeded or not.
        assertNull(dialog.parent)
        return activity to dialog.findViewById(R.id.progressBar)
    }

    @Test
    fun downloadsTheUpdateWithProgress() {
        val dir = Files.createTempDirectory("update").toFile()
        // The backend gets a data file with a 100,000-byte app-update.apk beside it; the other
        // test passes the stubs data file and ends in a 404.
        File("stubs/backend-data.json").copyTo(File(dir, "data.json"))
        File(dir, "app-update.apk").writeBytes(ByteArray(100_000) { it.toByte() })
        val (activity, bar) = download("$dir/data.json")
        // The bar counts from 0 to 100, while the flow's progress fraction runs up to 1.0.
        assertEquals(100, bar.progress)
        assertEquals(100_000L, File(activity.cacheDir, "update.apk").length())
        val states = runBlocking { AppDownloadHelper.downloadFlow(activity).toList() }
        val progress = states.filterIsInstance<DownloadState.Progress>().map { it.progress }
        // Progress arrives in several steps over the transfer, not as one jump.
        assertTrue(progress.size > 2 && progress == progress.sorted() && progress.last() == 1.0)
        assertEquals(DownloadState.Success(File(activity.cacheDir, "update.apk")), states.last())
    }

    @Test
    fun missingFileEndsInError() {
        val (activity, bar) = download("stubs/backend-data.json")
        assertEquals(0, bar.progress)
        // With nothing to fetch, the flow emits only an Error.
        val state = runBlocking { AppDownloadHelper.downloadFlow(activity).toList() }.single()
        assertTrue(state is DownloadState.Error)
        // The failed request is still logged in the network table, with the backend's 404.
        val row = runBlocking { AppDatabase.instance.getAppNetworkDao().getAll().first() }.first { it.url == UrlSettings.getBaseUrl() + "app/download" }
        assertEquals(404, row.code)
    }
}

/*
 * Streams an update package from CommonApi.download into the app cache as a Flow of DownloadState.
 * It emits fractional progress per chunk, then Success with the file, or Error for any failure.
 * The work runs on the IO dispatcher. download wraps this flow in a DownloadDialog scoped to the
 * caller's lifecycle.
 */
package com.calsavia.hzscomm.common.helper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calsavia.hzscomm.api.CommonApi
import com.calsavia.hzscomm.common.dialog.DownloadDialog
import com.calsavia.hzscomm.download.model.DownloadState
import com.calsavia.hzscomm.net.ApiClient
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

object AppDownloadHelper {
    /** Downloads the app update into the cache, shown in a DownloadDialog over context. */
    fun download(context: Context) {
        // The context must also be a LifecycleOwner, such as an activity, or this cast throws.
        val owner = context as LifecycleOwner
        XPopup.Builder(context).asCustom(DownloadDialog(context, owner.lifecycleScope, downloadFlow(context))).show()
    }

    fun downloadFlow(context: Context): Flow<DownloadState> = flow<DownloadState> {
        ApiClient.service(CommonApi::class.java).download().collect { body ->
            val file = File(context.cacheDir, "update.apk")
            val total = body.contentLength()
            var read = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count == -1) break
                        output.write(buffer, 0, count)
                        read += count
                        // Progress is the bytes read over the total. For example, 4096 of 16384
                        // bytes gives 0.25. When the total is zero or negative, no progress is
                        // emitted and only the final state follows.
                        if (total > 0) emit(DownloadState.Progress(read.toDouble() / total))
                    }
                }
            }
            // This is emitted after both streams have closed, so the file is complete when Success
            // arrives.
            emit(DownloadState.Success(file))
        }
    }.catch { emit(DownloadState.Error(it)) }.flowOn(Dispatchers.IO)

    /** Finishes every activity of the app. */
    fun exitApp() = ActivityStackManager.finishAll()
}

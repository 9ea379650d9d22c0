/*
 * Puts plain text on the system clipboard through the application context, replacing whatever clip
 * was there, under a fixed label.
 */
package com.calsavia.hzscomm.common.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.calsavia.hzscomm.AppContextHolder

object ClipboardHelper {
    fun copy(text: String) {
        val manager = AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}

/*
 * Small view helpers: visibility shortcuts, the system status bar height, and a debounced click
 * listener.
 */
package com.calsavia.hzscomm.ext

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.os.bundleOf

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

val Activity.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // 0 when the platform defines no such dimension.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/** Runs onClick, ignoring a second tap within 500 ms. */
fun View.setDebouncedClick(onClick: (View) -> Unit) {
    // last lives in this listener's closure, so each view debounces on its own.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // last changes only when onClick runs, so ignored taps don't extend the wait: taps at
        // 1000, 1300 and 1600 ms run at 1000 and 1600.
        if (last == 0L || now - last >= 500) {
            last = now
            onClick(it)
        }
    }
}

/** A Class value goes in as Serializable, a Bundle as a Bundle. */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle = bundleOf(*this)

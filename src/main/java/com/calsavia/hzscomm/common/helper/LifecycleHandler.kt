/*
 * Registers itself on the owner's lifecycle at construction, so posts queued on it cannot run
 * after the owner is destroyed.
 */
package com.calsavia.hzscomm.common.helper

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/** A main-thread Handler that drops its pending messages when its owner is destroyed. */
class LifecycleHandler(private val lifecycleOwner: LifecycleOwner) : Handler(Looper.getMainLooper()), LifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A null token matches everything, so all callbacks and messages are removed, not just
        // those carrying one token.
        removeCallbacksAndMessages(null)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}

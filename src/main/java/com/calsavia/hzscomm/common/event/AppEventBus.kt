/*
 * Maps event names to callbacks tied to a LifecycleOwner. observe adds an entry and removes it
 * when that owner is destroyed, so post reaches only callbacks whose owners are not yet destroyed.
 */
package com.calsavia.hzscomm.common.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Named app events; an observer hears them while its owner lives. */
object AppEventBus {
    private val observers = mutableMapOf<String, MutableList<Pair<LifecycleOwner, () -> Unit>>>()

    fun observe(owner: LifecycleOwner, event: String, onEvent: () -> Unit) {
        // The same pair is kept for the destroy observer, so onDestroy removes this registration
        // from the event's list.
        val entry = owner to onEvent
        observers.getOrPut(event) { mutableListOf() }.add(entry)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                observers[event]?.remove(entry)
            }
        })
    }

    /** Delivers the event on the main thread to the observers living then. */
    fun post(event: String) {
        Handler(Looper.getMainLooper()).post {
            // Walking a copy lets a callback add or remove observers of the same event during
            // delivery; an event nobody observes does nothing.
            observers[event]?.toList()?.forEach { it.second() }
        }
    }
}

/*
 * A property delegate for a lifecycle owner that builds its view binding on first read and reuses
 * it until the owner is destroyed. An observer registered on first read clears the cached binding
 * on destroy.
 */
package com.calsavia.hzscomm.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A view binding made by viewBinder on first read and cleared when its owner is destroyed. */
open class LifecycleViewBindingProperty<in R : LifecycleOwner, T : ViewBinding>(
    private val viewBinder: (R) -> T
) : ReadOnlyProperty<R, T> {
    private var viewBinding: T? = null

    /**
     * The binding is cached, with an observer added, only while the owner is not destroyed. After
     * destruction each read builds a fresh binding and keeps nothing.
     */
    override fun getValue(thisRef: R, property: KProperty<*>): T = viewBinding ?: viewBinder(thisRef).also {
        if (thisRef.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            thisRef.lifecycle.addObserver(ClearOnDestroyLifecycleObserver(this))
            viewBinding = it
        }
    }

    fun clear() {
        viewBinding = null
    }

    class ClearOnDestroyLifecycleObserver(private val property: LifecycleViewBindingProperty<*, *>) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner) {
            // The observer removes itself before clearing, so a later read can cache again with a
            // new observer and none pile up.
            owner.lifecycle.removeObserver(this)
            property.clear()
        }
    }
}

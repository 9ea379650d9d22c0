/*
 * A lazy view-binding delegate for view groups, built by reflection through the binding class's
 * static inflate(LayoutInflater).
 */
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Inflates the binding's layout with inflater and adds its root to the view group on first use. */
class ViewGroupViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val inflater: LayoutInflater
) : ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T = binding ?: run {
        val bind = classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
        // inflate with only an inflater leaves the root unattached, so it is added here exactly
        // once, on the first read.
        thisRef.addView(bind.root)
        bind.also { binding = it }
    }
}

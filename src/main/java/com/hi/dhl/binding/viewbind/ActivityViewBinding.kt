/*
 * A lazy delegate for an activity's view binding: the first read calls the binding class's static
 * bind(View) by reflection on the content view's first child and caches the result. For lifecycle
 * owners it registers a LifecycleObserver whose callback clears the cache, so a later read binds
 * afresh.
 */
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.LifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: run {
        val content = thisRef.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val bind = classes.getMethod("bind", View::class.java).invoke(null, content) as T
        if (thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(LifecycleObserver(thisRef.lifecycle, { binding = null }))
        }
        bind.also { binding = it }
    }
}

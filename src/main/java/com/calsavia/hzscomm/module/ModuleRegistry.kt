/*
 * Maps page names to fragment classes. A name registered twice keeps the later class, and page
 * returns null for an unknown name.
 */
package com.calsavia.hzscomm.module

import androidx.fragment.app.Fragment

/** The pages each module registers, by name. */
object ModuleRegistry {
    private val pages = mutableMapOf<String, Class<out Fragment>>()

    fun register(vararg entries: Map<String, Class<out Fragment>>) = entries.forEach { pages.putAll(it) }

    fun page(name: String): Class<out Fragment>? = pages[name]
}

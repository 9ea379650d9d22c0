/*
 * Supplies the app's own Koin module and page map, both empty.
 */
package com.calsavia.hzs.di

import androidx.fragment.app.Fragment
import org.koin.dsl.module

object AppModules {
    fun koinModules() = module { }

    fun moduleEntry(): Map<String, Class<out Fragment>> = emptyMap()
}

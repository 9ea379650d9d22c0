/*
 * Gives the workbench an empty Koin module and no fragment entries.
 */
package com.calsavia.workbench.workbench.di

import androidx.fragment.app.Fragment
import org.koin.dsl.module

object WorkbenchModules {
    fun koinModules() = module { }

    fun moduleEntry(): Map<String, Class<out Fragment>> = emptyMap()
}

/*
 * Koin wiring for login: one shared PassWdResetRepository answers every request for
 * PassWdResetDataSource, and no fragment entries are registered.
 */
package com.calsavia.mine.login.di

import androidx.fragment.app.Fragment
import com.calsavia.mine.login.data.PassWdResetDataSource
import com.calsavia.mine.login.data.model.PassWdResetRepository
import org.koin.dsl.module

object LoginModules {
    fun koinModules() = module {
        single<PassWdResetDataSource> { PassWdResetRepository() }
    }

    fun moduleEntry(): Map<String, Class<out Fragment>> = emptyMap()
}

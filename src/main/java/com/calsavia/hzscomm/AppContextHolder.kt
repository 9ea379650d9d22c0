/*
 * Keeps the application context for code without one; init must precede getContext.
 */
package com.calsavia.hzscomm

import android.content.Context

object AppContextHolder {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun getContext(): Context = context
}

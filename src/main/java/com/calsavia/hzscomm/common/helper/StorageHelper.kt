/*
 * Wraps one private SharedPreferences file, looked up from the application context on every
 * access, and shows short toasts.
 */
package com.calsavia.hzscomm.common.helper

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.calsavia.hzscomm.AppContextHolder

/** The app's persistent key-value store, and its toast. */
object StorageHelper {
    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("hzs_storage", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * apply writes in the background, but later reads in this process see the value at once. A
     * null value removes the key.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * Absent keys read as false.
     */
    fun getBoolean(key: String) = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun showToast(text: String) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}

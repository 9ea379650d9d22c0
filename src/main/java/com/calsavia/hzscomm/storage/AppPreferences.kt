/*
 * Stores and reads back a saved version string under one fixed key.
 */
package com.calsavia.hzscomm.storage

import com.calsavia.hzscomm.common.helper.StorageHelper

object AppPreferences {
    fun getSavedVersion(): String? = StorageHelper.getString("savedVersion")

    fun setSavedVersion(version: String) = StorageHelper.putString("savedVersion", version)
}

/*
 * Keeps the signed-in user's token and profile and a few user choices in StorageHelper. Each
 * property reads or writes storage on every access, with no copy held in memory. The profile is
 * stored as Gson JSON.
 */
package com.calsavia.hzscomm.session

import android.content.Context
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.hzscomm.model.UserInfo
import com.google.gson.Gson

/** The signed-in user's session and the user's stored choices. */
object SessionManager {
    private const val KEY_TOKEN = "token"
    private const val KEY_USER = "userInfo"

    var token: String?
        get() = StorageHelper.getString(KEY_TOKEN)
        set(value) = StorageHelper.putString(KEY_TOKEN, value)

    /**
     * Each read parses the stored JSON anew, so changing the returned object does not change what
     * is stored.
     */
    var userInfo: UserInfo?
        get() = StorageHelper.getString(KEY_USER)?.let { Gson().fromJson(it, UserInfo::class.java) }
        set(value) = StorageHelper.putString(KEY_USER, value?.let { Gson().toJson(it) })

    /** Whether the user agreed to the privacy terms. */
    var isAgree: Boolean
        get() = StorageHelper.getBoolean("isAgree")
        set(value) = StorageHelper.putBoolean("isAgree", value)

    fun setRemindEnabled(enabled: Boolean) = StorageHelper.putBoolean("remindEnabled", enabled)

    /** Admins, or users with an admin role, may appoint customers. */
    fun hasPermission(): Boolean = userInfo?.let { user -> user.admin || user.roles.any { it.admin } } ?: false

    /**
     * Only the token and profile are removed; the agreement and remind flags stay.
     */
    fun clear(context: Context) {
        StorageHelper.remove(KEY_TOKEN)
        StorageHelper.remove(KEY_USER)
    }
}

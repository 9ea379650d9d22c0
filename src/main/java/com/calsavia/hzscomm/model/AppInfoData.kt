/*
 * Holds version, id and link strings plus a forced-update flag stored as Int.
 */
package com.calsavia.hzscomm.model

data class AppInfoData(
    val appVersion: String,
    val id: String,
    val newLink: String,
    val isForcedUpdate: Int
)

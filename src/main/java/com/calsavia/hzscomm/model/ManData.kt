/*
 * Holds an id and nickname; data class equality compares both fields.
 */
package com.calsavia.hzscomm.model

data class ManData(
    val id: String,
    val nickName: String
)

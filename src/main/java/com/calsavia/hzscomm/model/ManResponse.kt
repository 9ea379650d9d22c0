/*
 * Uses the same code, msg and time envelope, here carrying a list of PeopleItem.
 */
package com.calsavia.hzscomm.model

data class ManResponse(
    val code: Int,
    val data: List<PeopleItem>,
    val msg: String,
    val time: String
)

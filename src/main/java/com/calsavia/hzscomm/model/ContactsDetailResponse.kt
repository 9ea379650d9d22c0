/*
 * Response holder pairing a list of ContactsDetailData entries with a code, message and time
 * string.
 */
package com.calsavia.hzscomm.model

data class ContactsDetailResponse(

    val code: Int,
    val data: List<ContactsDetailData>,
    val msg: String,
    val time: String

)

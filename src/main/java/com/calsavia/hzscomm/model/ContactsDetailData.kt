/*
 * Contact record where isDecision and sex are Ints and every other field, ids included, is a
 * non-null String.
 */
package com.calsavia.hzscomm.model

data class ContactsDetailData(
    val contactName: String,
    val customerPoolId: String,
    val id: String,
    val identity: String,
    val isDecision: Int,
    val mobile: String,
    val remark: String,
    val sex: Int
)

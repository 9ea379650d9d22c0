/*
 * Holds five immutable strings: pool, enterprise and record ids, a message and a status.
 */
package com.calsavia.hzscomm.model

data class AddFeedbackResultData(
    val customerPoolId: String,
    val enterpriseId: String,
    val id: String,
    val msg: String,
    val status: String
)

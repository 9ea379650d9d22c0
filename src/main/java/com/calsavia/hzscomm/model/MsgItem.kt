/*
 * Pairs a link id with a message type, as read from the huiyaNotice JSON.
 */
package com.calsavia.hzscomm.model

data class MsgItem(
    val linkId: String,
    val msgType: String
)

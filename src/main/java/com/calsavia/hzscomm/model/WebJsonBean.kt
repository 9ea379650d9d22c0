/*
 * Describes one message entry with text, image, link and read-status fields; remarks is typed as
 * Any.
 */
package com.calsavia.hzscomm.model

data class WebJsonBean(
    val avatar: String,
    val category: Int,
    val content: String,
    val overdueType: Int,
    val createTime: String,
    val id: String,
    val image: String,
    val linkId: String,
    val linkType: Int,
    val messageType: String,
    val readStatus: Boolean,
    val remarks: Any,
    val time: String,
    val title: String
)

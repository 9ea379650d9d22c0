package com.calsavia.hzscomm.model

/** A picked time: value as yyyy-MM-dd HH:mm and the text shown. */
data class DateItem(
    val time: String,
    val timeStr: String
)

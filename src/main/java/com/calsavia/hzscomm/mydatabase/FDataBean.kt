package com.calsavia.hzscomm.mydatabase

/** A row of app_url_form: one environment's address; urlStatus marks the one in use. */
data class FDataBean(
    val urlPath: String?,
    val title: String,
    val urlStatus: Boolean,
    val id: Int = 0
)

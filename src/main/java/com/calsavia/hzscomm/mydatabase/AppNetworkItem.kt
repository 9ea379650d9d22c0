package com.calsavia.hzscomm.mydatabase

/** A row of app_network_form: one request the API client made, for the request log. */
data class AppNetworkItem(
    val url: String,
    val method: String,
    val headers: String?,
    val bodyRequest: String?,
    val code: Int,
    val contentResponse: String?,
    val id: Int = 0
)

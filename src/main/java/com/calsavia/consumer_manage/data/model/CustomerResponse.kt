/*
 * Wraps one customer page with a status code, a message and a time string.
 */
package com.calsavia.consumer_manage.data.model

data class CustomerResponse(
    val code: Int,
    val data: CPData,
    val msg: String,
    val time: String
)

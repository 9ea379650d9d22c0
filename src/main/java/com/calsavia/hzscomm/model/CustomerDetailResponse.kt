/*
 * Holds one customer-detail reply: status code, optional detail data, message and time.
 */
package com.calsavia.hzscomm.model

import java.io.Serializable

data class CustomerDetailResponse(
    val code: Int,
    val `data`: CustomerDetailData?,
    val msg: String,
    val time: String
): Serializable

/*
 * Response envelope pairing code, message and time with an AddNewCustomerData payload.
 */
package com.calsavia.hzscomm.model

data class AddNewCustomerResponse(
    val code: Int,
    val `data`: AddNewCustomerData,
    val msg: String,
    val time: String
)

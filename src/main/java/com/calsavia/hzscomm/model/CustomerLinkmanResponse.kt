/*
 * Response envelope carrying a list of CustomerLinkmanData with code, message and time.
 */
package com.calsavia.hzscomm.model

data class CustomerLinkmanResponse  (
    val code: Int,
    val data: List<CustomerLinkmanData>,
    val msg: String,
    val time: String
)

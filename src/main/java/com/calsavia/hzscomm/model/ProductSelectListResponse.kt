/*
 * Response carrying code, msg and time, with the ProductData list in data.
 */
package com.calsavia.hzscomm.model

data class ProductSelectListResponse(
    val code: Int,
    val data: List<ProductData>,
    val msg: String,
    val time: String
)

/*
 * Product group whose detailList holds its ProductDetail entries, each with its own parentId.
 */
package com.calsavia.hzscomm.model

data class ProductData(
    val detailList: List<ProductDetail>,
    val id: Int,
    val name: String,
    val parentId: Int
)

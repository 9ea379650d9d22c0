/*
 * Single product entry with id, name and parentId, listed under ProductData.detailList.
 */
package com.calsavia.hzscomm.model

data class ProductDetail(
    val id: Int,
    val name: String,
    val parentId: Int
)

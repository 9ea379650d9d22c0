/*
 * Region node with level and parentId whose children are City entries.
 */
package com.calsavia.hzscomm.model

data class Province(
    val children: List<City>,
    val id: Int,
    val level: Int,
    val name: String,
    val parentId: Int
)

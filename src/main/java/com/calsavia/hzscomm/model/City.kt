/*
 * Region record whose children are Area values, with its parent referenced by integer id.
 */
package com.calsavia.hzscomm.model

data class City(
    val children: List<Area>,
    val id: Int,
    val level: Int,
    val name: String,
    val parentId: Int
)

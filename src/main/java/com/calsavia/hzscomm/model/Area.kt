/*
 * Holds an immutable name with integer id, level and parentId.
 */
package com.calsavia.hzscomm.model

data class Area(
    val id: Int,
    val level: Int,
    val name: String,
    val parentId: Int
)

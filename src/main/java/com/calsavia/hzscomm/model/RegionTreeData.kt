package com.calsavia.hzscomm.model

/**
 * Root of the region tree: children are Province nodes, which hold City nodes.
 */
data class RegionTreeData(
    val children: List<Province>,
    val id: Int,
    val level: Int,
    val name: String,
    val parentId: Int
)

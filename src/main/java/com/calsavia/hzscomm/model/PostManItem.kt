package com.calsavia.hzscomm.model

import java.io.Serializable

/**
 * @Description 权限item
 */
data class PostManItem(
    val customerPoolId: String,
    val customerPoolName: String,
    val belongId: String? = null
) : Serializable

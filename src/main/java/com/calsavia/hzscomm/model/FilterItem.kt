/*
 * A selectable filter option whose properties can all be changed after construction.
 */
package com.calsavia.hzscomm.model

import java.io.Serializable

/**
 * Because every parameter has a default, FilterItem() builds an empty, unselected option.
 * Serializable lets it pass through Java serialization.
 */
data class FilterItem(
    var id: Int = 0,
    var idStr: String = "",
    var title: String = "",
    var isSelect: Boolean = false,
    var isCancelSelect: Boolean = false,//用于记录选中是否已经取消
    var key: String = "",
    var textSize: Float = 0f,
) : Serializable

/*
 * Groups FilterItem options under one title and key.
 */
package com.calsavia.hzscomm.model

/**
 * Only items lacks a default, so every group must be given a list.
 */
data class FilterListItem(
    var title: String = "",
    var key: String = "",
    var isSelect: Boolean = false,
    var items: List<FilterItem>
)

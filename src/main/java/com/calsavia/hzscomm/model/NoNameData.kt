package com.calsavia.hzscomm.model

/**
 * DESC:无名数据
 */
data class NoNameData(
    var title: String,
    var content: String,
    var subtitle: String
)

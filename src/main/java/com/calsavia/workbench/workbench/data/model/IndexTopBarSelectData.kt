/*
 * Top bar option whose mutable id and isSelect default to 0 and false.
 */
package com.calsavia.workbench.workbench.data.model

data class IndexTopBarSelectData(
    var id: Int = 0,
    var isSelect: Boolean = false,
    val name: String
)

/*
 * Holds one text entry and its cooperation time, both as strings.
 */
package com.calsavia.workbench.workbench.data.model

data class DealerGoodNewData(
    val content: String,
    val cooperationTime: String
)

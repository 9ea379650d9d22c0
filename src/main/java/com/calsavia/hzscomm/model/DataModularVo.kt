/*
 * The list of modules the app presents, as one response body.
 */
package com.calsavia.hzscomm.model

data class DataModularVo(
    val modularList: List<ModularVo>
)

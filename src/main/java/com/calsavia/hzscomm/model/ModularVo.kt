/*
 * Wraps a single name string, with no other fields or behaviour.
 */
package com.calsavia.hzscomm.model

data class ModularVo(
    val name: String
)

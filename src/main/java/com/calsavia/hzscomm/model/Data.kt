/*
 * Holds three integer counts as returned: failNum, successNum and surplusNum.
 */
package com.calsavia.hzscomm.model

data class Data(
    val failNum: Int ,
    val successNum: Int ,
    val surplusNum: Int
)

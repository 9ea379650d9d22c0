/*
 * Holds one follow-up log entry; every field is a String or Int, so Java serialization of it needs
 * nothing more.
 */
package com.calsavia.hzscomm.model

import java.io.Serializable

data class CustomerFollowLogData(
    val followTime: String,
    val followWay: Int,
    val followLogType: Int,
    val followerName: String,
    val id: String,
    val intentionStage: String,
    val poolCustomerId: String,
    val followContent: String,
    val createTime: String,
    val remark: String,
    val keyNode: String
): Serializable

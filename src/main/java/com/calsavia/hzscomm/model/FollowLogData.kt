/*
 * Holds one follow-up log record: who followed up, when, by what way, with what content, and the
 * customer's intention stage.
 */
package com.calsavia.hzscomm.model

import java.io.Serializable

/**
 * Implements Serializable so a record can travel whole; only followWay may be null.
 */
data class FollowLogData(
    val avatar: String,
    val createTime: String,
    val customerPoolId: String,
    val followContent: String,
    val followLogCategory: Int,
    val followLogType: Int,
    val followTime: String,
    val followWay: Int?,
    val followerId: String,
    val followerName: String,
    val followerTypeName: String,
    val id: String,
    val intentionStage: String,
    val keyNode: String,
    val remark: String,
    val weekStr: String
): Serializable

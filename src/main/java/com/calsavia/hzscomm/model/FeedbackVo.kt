/*
 * Holds one feedback record, where the three numeric codes for type, invalid reason and signing
 * mode each travel with a matching description string.
 */
package com.calsavia.hzscomm.model

/**
 * Every property is a non-null val without a default, so each value must be supplied; feedbackVo
 * is typed as List<Any>, so its elements carry no type.
 */
data class FeedbackVo(
    val createTime: String,
    val feedbackRemark: String,
    val feedbackResult: Int,
    val feedbackType: Int,
    val feedbackTypeDesc: String,
    val feedbackVo: List<Any>,
    val fileUrl: String,
    val followerContent: String,
    val followerName: String,
    val invalidReason: Int,
    val invalidReasonDesc: String,
    val lastFollowTime: String,
    val remark: String,
    val shopAreaNum: String,
    val shopSituation: Int,
    val signingMode: Int,
    val signingModeDesc: String
)

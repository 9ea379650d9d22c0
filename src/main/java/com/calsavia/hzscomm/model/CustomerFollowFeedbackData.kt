/*
 * Describes one follow-up feedback record, with nested feedback entries and several fields typed
 * only as non-null Any.
 */
package com.calsavia.hzscomm.model

data class CustomerFollowFeedbackData(
    val createTime: String,
    val feedbackRemark: String,
    val feedbackResult: Int,
    val feedbackType: Int,
    val feedbackTypeDesc: String,
    val feedbackVo: List<FeedbackVo>,
    val fileUrl: String,
    val followerContent: Any,
    val followerName: String,
    val id: String,
    val invalidReason: Any,
    val invalidReasonDesc: Any,
    val lastFollowTime: Any,
    val remark: String,
    val shopAreaNum: Any,
    val shopSituation: Any,
    val signingMode: Any,
    val signingModeDesc: String,
    var isShowMore: Boolean = false
)

package com.calsavia.hzscomm.model

/**
 * 跟进记录项数据模型
 */
data class FollowUpItem(
    val feedbackContent: String, // 反馈内容
    val feedbackTime: String,    // 反馈时间
    val followerName: String     // 跟进人
)

/*
 * Holds the details of one feedback record as an immutable data class whose properties are all
 * read-only and non-nullable. Dates and times stay plain strings rather than parsed values, while
 * attachment URLs and follow-up entries are carried as lists.
 */
package com.calsavia.hzscomm.model

/**
 * No parameter has a default, so any code building an instance must supply every value. Generated
 * equality, hashCode and copy all act across the whole property set.
 */
data class FeedbackDetailsData(
        val area: String,
        val city: String,
        val feedbackChildTypeDesc: String,
        val remark: String,
        val clueStatus: Int,
        val shopArea: Int,
        val createTime: String,
        val signingMode: Int,
        val customerStatus: Int,
        val customerIntentionId: String,
        val customerMobile: String,
        val customerName: String,
        val customerPoolId: String,
        val customerSex: Int,
        val customerType: Int,
        val customerWx: String,
        val feedbackStatus: Int,
        val feedbackType: String,
        val followerName: String,
        val headImg: String,
        val fileUrls: List<String>,
        val id: String,
        val intention: String,
        val stageValue: String,
        val intentionStage: String,
        val intentionValue: String,
        val isProtect: Int,
        val keyNode: String,
        val lastFollowTime: String,
        val list: List<FollowUpItem>,
        val protectEndTime: String,
        val protectStartTime: String,
        val province: String,
        val quality: String,
        val qualityValue: String,
        val shopAreaNum: String,
        val shopSituation: String,
        val shopSituationValue: String,
        val shopAreaValue: String,

)

/*
 * Holds one feedback record as an immutable value, with customer, shop, location and follow-up
 * fields; equality, hashing and copy are generated from all of them.
 */
package com.calsavia.hzscomm.model

/**
 * Every property is non-nullable, and feedbackUserId is typed Any, so it accepts any non-null
 * value of any type.
 */
data class FeedbackItem(
    val area: String,
    val city: String,
    val customerMobile: String,
    val shopSituationValue: String,
    val shopAreaValue: String,
    val customerName: String,
    val customerSex: Int,
    val feedbackDesc: String,
    val feedbackRemark: String,
    val feedbackResult: Int,
    val feedbackTime: String,
    val feedbackType: Int,
    val feedbackTypeDesc: String,
    val feedbackUserId: Any,
    val id: String,
    val intention: String,
    val intentionStage: String,
    val customerType: Int,
    val lastFollowTime: String,
    val province: String,
    val quality: String,
    val shopAreaNum: String,
    val shopSituation: String,
    val totalCount: Int
)

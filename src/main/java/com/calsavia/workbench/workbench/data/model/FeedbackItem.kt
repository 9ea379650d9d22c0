/*
 * Immutable record of one customer feedback entry: customer contact and location, shop area and
 * situation, and the feedback's type, result, time and remark.
 */
package com.calsavia.workbench.workbench.data.model

/**
 * Every property is non-null, so each one must be supplied when the object is constructed.
 */
data class FeedbackItem(
    val area: String,
    val city: String,
    val customerSex: Int,
    val customerMobile: String,
    val customerName: String,
    val feedbackRemark: String,
    val feedbackResult: Int,
    val feedbackTime: String,
    val feedbackType: String,
    val feedbackUserId: String,
    val id: String,
    val intention: String,
    val intentionStage: String, //意向阶段
    val customerType: Int,
    val lastFollowTime: String,
    val province: String,
    val quality: String,    //意向
    val shopAreaNum: String,
    val shopAreaValue: String,
    val shopSituationValue: String, //当前业态
    val shopSituation: String,
    val totalCount: Int
)

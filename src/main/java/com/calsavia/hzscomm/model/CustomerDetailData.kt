/*
 * Flat record of one customer's details, holding labels, times, phone numbers and protection start
 * and end as plain fields, and implementing java.io.Serializable so whole instances can pass
 * through Java serialization.
 */
package com.calsavia.hzscomm.model

import java.io.Serializable

/**
 * Every field is an Int or String, both serializable, so default serialization needs no extra
 * code; customerPoolId is the only var, and being a data class, equals, hashCode and copy cover
 * all fields.
 */
data class CustomerDetailData(
    val area: String,
    val showTimeLabel: String,
    val showTime: String,
    val city: String,
    val clueStatus: Int,
    val customerStatus: Int,
    val signingMode: Int,
    val activateFlag: Int,
    val customerSex: Int,
    val focusCustomer: Int,
    val feedbackResult: Int,
    val customerName: String,
    val recommendedTime: String,
    val createTime: String,
    val consultationTime: String,
    val shopSituationValue: String,
    val shopAreaValue: String,
    val customerType: Int,
    val headImg: String,
    val intention: String,
    val customerMobile: String,
    val customerMobile1: String,
    val customerMobile2: String,
    val intentionStage: String,
    val customerIntentionId: String,
    val isProtect: Int,
    val keyNode: String,
    val lastFollowTime: String,
    val protectEndTime: String,
    val protectStartTime: String,
    val nowTime: String,
    val province: String,
    val quality: String,
    val shopAreaNum: String,
    val shopSituation: Int,
    var customerPoolId:String,
) : Serializable

/*
 * Holds one customer's intention record: region, demand, phone numbers, time strings, and shop and
 * product details, several kept both as a raw field and as a matching "Value" string.
 */
package com.calsavia.hzscomm.model

/**
 * Only customerType and shopSituation are Int, and no property is nullable.
 */
data class CustomerIntentionData(
    val area: String,
    val city: String,
    val demand: String,
    val phoneList: List<String>,
    val customerType: Int,
    val recommendedTime: String,
    val consultationTime: String,
    val createTime: String,
    val mainProductValue: String,
    val shopSituationValue: String,
    val productLocationValue: String,
    val shopAreaValue: String,
    val saleTypeValue: String,
    val investmentAmountStr: String,
    val investmentAmount: String,
    val mainProductId: String,
    val productLocation: String,
    val remark: String,
    val province: String,
    val saleType: String,
    val shopAreaNum: String,
    val shopAreaTotalNum: String,
    val shopSituation: Int,
)

/*
 * Describes a customer's purchase intention: location, product, investment amount type, sale type
 * and shop details.
 */
package com.calsavia.hzscomm.model

/**
 * Numeric ids and type codes are nullable Ints, while names, remarks and shop area figures stay
 * non-null Strings.
 */
data class IntentionData(
    val area: String,
    val city: String,
    val customerPoolId: String,
    val id: String,
    val investmentAmountType: Int?,
    val mainProductId: Int?,
    val subMainProductId: Int?,
    val mainProductName: String,
    val productLocation: String,
    val province: String,
    val areaId: Int?,
    val cityId: Int?,
    val provinceId: Int?,
    val saleType: String,
    val remark: String,
    val shopAreaNum: String,
    val shopAreaTotalNum: String,
    val shopSituation: String
)

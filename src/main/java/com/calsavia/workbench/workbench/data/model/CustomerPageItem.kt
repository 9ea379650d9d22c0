/*
 * Holds one customer record of a paged customer list, with location, contact, stage and timing
 * fields.
 */
package com.calsavia.workbench.workbench.data.model

/**
 * isSelect and isShowMore are the only mutable fields and default to false; as constructor
 * properties of a data class they count in equals and hashCode, so toggling either changes
 * equality.
 */
data class CustomerPageItem(
    val area: String,
    val showTime: String,
    val showTimeLabel: String,
    val areaId: Int,
    val city: String,
    val lastFollowTimeTag: String,
    val cityId: Int,
    var isSelect: Boolean = false,
    var isShowMore: Boolean = false,
    val consultationTime: String,
    val createTime: String,
    val belongId: String,
    val contractStageValue: String,
    val customerMobile: String,
    val customerMobile1: String,
    val customerMobile2: String,
    val customerName: String,
    val customerPoolId: String,
    val customerSex: Int,
    val customerType: Int,
    val demandContent: String,
    val intentionStageValue: String,
    val province: String,
    val provinceId: Int,
    val recommendedTime: String,
    val lastFollowTime: String,
    val storeStageValue: String
)

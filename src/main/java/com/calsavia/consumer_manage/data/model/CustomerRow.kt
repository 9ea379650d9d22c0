/*
 * Holds one customer record as flat fields, pairing display strings with numeric ids and status
 * codes. Its only behavior is the equality, hashing, copy and toString that Kotlin generates from
 * the constructor properties.
 */
package com.calsavia.consumer_manage.data.model

/**
 * customerName is the only var; every other field is fixed once built. Generated equals and
 * hashCode include customerName, so renaming a row already stored in a hash-based set or map
 * changes its hash and can strand it there.
 */
data class CustomerRow(
    val area : String,
    val showTime : String,//露出时间
    val areaId : Int,
    val focusCustomer : Int,//是否是重点客户，大于0是重点客户
    val city : String,
    val lastFollowTimeTag : String,
    val cityId : Int,
    val consultationTime : String,//最近咨询时间
    val lastFollowName : String,//最后回访人
    val stageValue : String,//所处阶段
    val intentionValue : String,//客户意向
    val qualityValue : String,
    val customerMobile : String,
    val customerMobile1 : String,
    val customerMobile2 : String,
    var customerName : String,
    val customerPoolId : String,
    val removeReason : String,
    val belongId : String,
    val customerType : Int,
    val clueStatus : Int,//意向客户线索状态[2:有效,-1:待完善,1:无效,0:忽略]
    val customerStatus : Int,//0:有效  -1:当日无效 1:已转让 9:客户池 5:离职释放
    val signingMode : Int,
    val customerSex : Int,
    val demandContent : String,
    val followFeedbackValue : String,
    val intentionStageValue : String,
    val lastFollowTime : String,
    val overdueTimeValue : String,
    val belongName : String,
    val protectEndTime : String,
    val protectStartTime : String,
    val province : String,
    val provinceId : Int,
    val shopSituation : Int,
    val recommendedTime : String,
    val createTime : String,
    val shopArea : String,
    val shopAreaValue : String,
    val shopSituationValue : String,
)

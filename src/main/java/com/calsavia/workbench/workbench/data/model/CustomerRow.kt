package com.calsavia.workbench.workbench.data.model

import java.io.Serializable

/**
 * Because isSelect is a constructor var, it takes part in the generated equals, hashCode and copy,
 * so toggling it changes a row's equality and hash, including while the row sits in a hash set or
 * map. With no serialVersionUID declared, adding, removing or retyping any field changes the
 * computed one and stops older serialized rows from reading back.
 */
data class CustomerRow(
    val area:String,
    // 设置下次跟进时间
    val showTime:String,
    val showDate:String,
    // 下次跟进时间 去掉日期
    val showTimeLabel:String,
    val areaId:Int,
    val city:String,
    val cityId:Int,
    //客户性别
    val customerSex:Int,
    // 预计成交时间
    val consultationTime:String,
    // 意向阶段--中文
    val intentionStage:String,
    // 意向程度--中文
    val intention:String ,
    // 意向程度等级--中文
    val quality:String,
    // 意向阶段--value
    val stageValue:String,
    // 意向程度--value
    val intentionValue:String,
    // 签约状态
    val customerStatus:Int,
    // 意向程度等级--value
    val qualityValue:String,
    // 添加时间
    val createTime:String,
    // 客户手机号
    val customerMobile:String,
    // 客户预留手机号1
    val customerMobile1:String,
    // 客户预留手机号2
    val customerMobile2:String,
    // 客户姓名
    val customerName:String,
    //客户池ID
    val customerPoolId:String ,
    // 客户类型
    val customerType:Int,
    // 客户需求
    val demandContent:String,
    // 最近反馈内容
    val followFeedbackValue:String,
    // 意向阶段--value
    val intentionStageValue:String,
    // 最后一次跟进时间
    val lastFollowTime:String,
    // 逾期标签
    val overdueTimeValue:String,
    // 保护结束时间
    val protectEndTime:String,
    // 保护开始时间
    val protectStartTime:String,
    // 添加到截止到现在的时间
    val protectTimeStart:String,
    // 当前时间
    val nowTime:String,
    // 剩余保护时间
    val protectTimeEnd:String,
    // 持有者
    val belongName:String,
    // 持有者id
    val belongId:String,
    // 领取人
    val assigneeName:String,
    //分配时间
    val distributionTime:String,
    //省份
    val province:String,
    val provinceId:Int,
    //推荐时间
    val recommendedTime:String,
    //是否高优区域
    val shopArea:Int,
    //是否高优区域-中文
    val shopAreaValue:String,
    //门店情况
    val shopSituationValue:String,
    // 是否选中
    var isSelect:Boolean=false
):Serializable

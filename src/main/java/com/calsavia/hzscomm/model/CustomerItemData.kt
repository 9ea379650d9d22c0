/*
 * Holds one customer's contact record; the three mobile fields are var so that clearing
 * isShowPhone can overwrite them in place through InputLimitUtils.maskPhone.
 */
package com.calsavia.hzscomm.model

import com.calsavia.hzscomm.common.helper.InputLimitUtils
import com.calsavia.hzscomm.common.helper.LogHelper

data class CustomerItemData(
    var customerMobile: String ,
    var customerMobile1: String ,
    var customerMobile2: String ,
    var customerSourcePlatform: String ,
    val customerName: String ,
    val customerSex: Int ,
    val customerWx: String ,
    val id: String
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; setting true never
     * restores numbers already overwritten, and each false assignment masks the numbers again.
     */
    var isShowPhone:Boolean = true
        set(value){
            // Hiding the phone masks the stored numbers in place
            if(!value){
                customerMobile = InputLimitUtils.maskPhone(customerMobile)
                customerMobile1 = InputLimitUtils.maskPhone(customerMobile1)
                customerMobile2 = InputLimitUtils.maskPhone(customerMobile2)
                LogHelper.log("ST--->获取电话",customerMobile)
                LogHelper.log("ST--->获取电话1",customerMobile1)
                LogHelper.log("ST--->获取电话2",customerMobile2)
            }
            // The numbers are masked and logged before the flag itself changes.
            field = value
        }
}

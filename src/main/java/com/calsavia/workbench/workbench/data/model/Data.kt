/*
 * Pairs two CustomerPageVo values with an Int type and a PhoneTypeItem.
 */
package com.calsavia.workbench.workbench.data.model

data class Data(
    val customerPageVo: CustomerPageVo,
    val regionPageVo: CustomerPageVo,
    val type: Int,
    val checkPhone:PhoneTypeItem
)

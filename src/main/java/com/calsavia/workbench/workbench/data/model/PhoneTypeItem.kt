/*
 * Customer mobile and demand content pair; both properties are nullable.
 */
package com.calsavia.workbench.workbench.data.model

data class PhoneTypeItem(
    val customerMobile: String?,
    val demandContent: String?
)

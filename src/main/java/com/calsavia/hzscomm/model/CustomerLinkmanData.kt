/*
 * Holds one contact person of a customer pool entry; implementing java.io.Serializable lets
 * instances go through standard Java serialization.
 */
package com.calsavia.hzscomm.model

import java.io.Serializable

data class CustomerLinkmanData(
    val contactName: String ,
    val id: String ,
    val customerPoolId: String ,
    val identity: String ,
    val isDecision: Int ,
    val sex: Int ,
    val mobile: String ,
    val mobile2: String ,
    val remark: String
):
    Serializable

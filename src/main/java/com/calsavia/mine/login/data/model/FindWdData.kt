/*
 * Payload of FindWdResponse: non-null phone and user id strings with an integer status.
 */
package com.calsavia.mine.login.data.model

data class FindWdData(val phone: String, val userId: String, val userStatus: Int)

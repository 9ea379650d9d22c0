/*
 * Groups a user's profile and access-token data into one serializable value.
 */
package com.calsavia.mine.login.data.model

import java.io.Serializable

/**
 * All fields are read-only and non-null; expires_in is kept as text.
 */
data class WxData(
    val city: String,
    val country: String,
    val headimgurl: String,
    val access_token: String,
    val expires_in: String,
    val language: String,
    val nickname: String,
    val openid: String,
    val province: String,
    val sex: Int,
    val userStatus: Int,
    val unionid: String
): Serializable

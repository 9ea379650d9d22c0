package com.calsavia.mine.login.data.model

import java.io.Serializable

/**
 *微信登录验证返回的bean类
 */
data class WxLoginResponse(
    val code: Int,
    val data: WxData,
    val msg: String
):Serializable

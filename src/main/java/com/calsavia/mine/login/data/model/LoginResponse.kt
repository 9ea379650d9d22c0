/*
 * Pairs an integer code and a message with an optional Data payload, which readers must null-check
 * before use.
 */
package com.calsavia.mine.login.data.model

data class LoginResponse(val code: Int, val data: Data?, val msg: String)

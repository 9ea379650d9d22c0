/*
 * Holds the LoginResponse payload: a nullable access token, plus an integer expiry and an integer
 * status.
 */
package com.calsavia.mine.login.data.model

data class Data(val access_token: String?, val expires_in: Int, val userStatus: Int)

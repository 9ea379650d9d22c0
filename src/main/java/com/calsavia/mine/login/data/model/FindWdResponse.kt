/*
 * Wraps a FindWdData payload with an integer code and a message; here the payload is declared
 * non-null, unlike in LoginResponse.
 */
package com.calsavia.mine.login.data.model

data class FindWdResponse(val code: Int, val data: FindWdData, val msg: String)

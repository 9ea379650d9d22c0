/*
 * The states a request passes through: loading, success with data, or failure.
 */
package com.calsavia.hzscomm.net

sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
}

/*
 * Retrofit declarations for password reset: each call sends its map's entries as URL-encoded form
 * fields in a POST to a path relative to the client's base URL, and answers with a Flow of the
 * shared response type.
 */
package com.calsavia.mine.login.api

import com.calsavia.hzscomm.model.CommonResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PassWdResetApi {
    /** phone, code (from getToken) and the new password. */
    @FormUrlEncoded
    @POST("user/resetPwd")
    fun resetPassWd(@FieldMap map: Map<String, String>): Flow<CommonResponse>

    /** phone, oldPassword and the new password. */
    @FormUrlEncoded
    @POST("user/resetPwdByStatus")
    fun resetPassWdByStatus(@FieldMap map: Map<String, String>): Flow<CommonResponse>

    /** phone; the answer's data is the reset code. */
    @FormUrlEncoded
    @POST("user/resetToken")
    fun getToken(@FieldMap map: Map<String, String>): Flow<CommonResponse>
}

/*
 * Declares a form-encoded report post and the app download; @Streaming hands back the body
 * unbuffered, so large files are not held in memory.
 */
package com.calsavia.hzscomm.api

import com.calsavia.hzscomm.model.CommonResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming

interface CommonApi {
    @FormUrlEncoded
    @POST("report")
    fun report(@FieldMap map: Map<String, String>): Flow<CommonResponse>

    @Streaming
    @GET("app/download")
    fun download(): Flow<ResponseBody>
}

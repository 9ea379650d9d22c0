/*
 * Reports a message click: fetch builds MessageApi through ApiClient on each call and posts the
 * map's entries as form fields.
 */
package com.calsavia.hzs.repository

import com.calsavia.hzscomm.model.CommonResponse
import com.calsavia.hzscomm.net.ApiClient
import kotlinx.coroutines.flow.Flow
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class MessageRepository {
    /** Tells the server that the message of map's linkId was opened. */
    fun fetch(map: Map<String, String>): Flow<CommonResponse> = ApiClient.service(MessageApi::class.java).click(map)

    interface MessageApi {
        // FieldMap needs FormUrlEncoded; each map entry becomes one field.
        @FormUrlEncoded
        @POST("message/click")
        fun click(@FieldMap map: Map<String, String>): Flow<CommonResponse>
    }
}

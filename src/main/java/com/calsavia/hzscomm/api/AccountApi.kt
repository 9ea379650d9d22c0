/*
 * Declares the logout call, a POST with no body parameters that returns the common reply.
 */
package com.calsavia.hzscomm.api

import com.calsavia.hzscomm.model.CommonResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.POST

interface AccountApi {
    /** Ends the session of the token the client sends. */
    @POST("auth/logout")
    fun logoutFlow(): Flow<CommonResponse>
}

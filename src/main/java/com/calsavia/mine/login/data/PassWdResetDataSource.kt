/*
 * A password-reset contract whose calls each yield a Flow of server answers wrapped in ApiResult;
 * LoginModules binds it to PassWdResetRepository.
 */
package com.calsavia.mine.login.data

import com.calsavia.hzscomm.model.CommonResponse
import com.calsavia.hzscomm.net.ApiResult
import kotlinx.coroutines.flow.Flow

interface PassWdResetDataSource {
    /** status 0 resets a forgotten password with a reset code; any other status changes a known one. */
    suspend fun passWdReSet(status: Int, map: Map<String, String>): Flow<ApiResult<CommonResponse>>

    /** Asks the server to issue a reset code. */
    suspend fun token(map: Map<String, String>): Flow<ApiResult<CommonResponse>>
}

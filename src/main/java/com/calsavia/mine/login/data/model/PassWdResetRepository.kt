/*
 * Wraps the password-reset and token network calls as flows of ApiResult. Each method builds an
 * outer flow that collects the service's flow, emitting Loading first, then Success per response,
 * or Error holding the failure's stack trace text.
 */
package com.calsavia.mine.login.data.model

import android.util.Log
import com.calsavia.hzscomm.net.ApiClient
import com.calsavia.hzscomm.net.ApiResult
import com.calsavia.hzscomm.model.CommonResponse
import com.calsavia.mine.login.api.PassWdResetApi
import com.calsavia.mine.login.data.PassWdResetDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class PassWdResetRepository: PassWdResetDataSource {
    override suspend fun passWdReSet(status: Int, map: Map<String, String>): Flow<ApiResult<CommonResponse>> {
        return flow {
            (if (status == 0){
               ApiClient.service(PassWdResetApi::class.java).resetPassWd(map)
            }else{
                ApiClient.service(PassWdResetApi::class.java).resetPassWdByStatus(map)
            }).onStart {
                emit(ApiResult.Loading)
            }.catch {
                emit(ApiResult.Error(Exception(Log.getStackTraceString(it))))
            }.collect {
                emit(ApiResult.Success(it))
            }
        }
    }

    /**
     * Follows the same Loading, Success, Error sequence over getToken.
     */
    override suspend fun token(map: Map<String, String>): Flow<ApiResult<CommonResponse>> {
        return flow {
            ApiClient.service(PassWdResetApi::class.java).getToken(map).onStart {
                emit(ApiResult.Loading)
            }.catch {
                emit(ApiResult.Error(Exception(Log.getStackTraceString(it))))
            }.collect {
                emit(ApiResult.Success(it))
            }
        }
    }


}

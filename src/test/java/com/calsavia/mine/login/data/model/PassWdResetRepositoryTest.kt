/*
 * Drives the password-reset data source through a real HTTP round trip after
 * AppProcess.startWithBackend, then against a port with nothing listening. It fetches a six-digit
 * code, sees a wrong code refused and the right one accepted, then sees the old-password path
 * refuse a stale password and accept the current one. All steps share the one phone's server
 * state, so their order matters.
 */
package com.calsavia.mine.login.data.model

import com.calsavia.hzs.AppProcess
import com.calsavia.hzscomm.UrlSettings
import com.calsavia.hzscomm.model.CommonResponse
import com.calsavia.hzscomm.net.ApiResult
import com.calsavia.mine.login.data.PassWdResetDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class PassWdResetRepositoryTest {
    /**
     * Collects the whole flow: the first item must be Loading, and single() throws unless exactly
     * one Success follows; that Success's body is returned.
     */
    private fun answer(flow: suspend () -> Flow<ApiResult<CommonResponse>>): CommonResponse = runBlocking { flow().toList() }.let {
        assertEquals(ApiResult.Loading, it[0])
        (it.single { r -> r is ApiResult.Success } as ApiResult.Success).data
    }

    @Test
    fun resetsThroughTheServer() {
        AppProcess.startWithBackend()
        val repo = GlobalContext.get().get<PassWdResetDataSource>()
        val phone = "13800000001"
        val code = answer { repo.token(mapOf("phone" to phone)) }.data as String
        assertTrue(code.matches(Regex("\\d{6}")))
        assertEquals("验证码错误", answer { repo.passWdReSet(0, mapOf("phone" to phone, "code" to "x", "password" to "new1")) }.msg)
        // The correct code succeeds and sets new1, which the old-password steps below depend on.
        assertEquals(200, answer { repo.passWdReSet(0, mapOf("phone" to phone, "code" to code, "password" to "new1")) }.code)
        // After the reset above, any old password other than new1 is refused.
        assertEquals("原密码错误", answer { repo.passWdReSet(1, mapOf("phone" to phone, "oldPassword" to "secret1", "password" to "new2")) }.msg)
        assertEquals("密码修改成功", answer { repo.passWdReSet(1, mapOf("phone" to phone, "oldPassword" to "new1", "password" to "new2")) }.msg)

        // ServerSocket(0) takes a free port and closes it at once, so nothing listens there and
        // the request cannot connect.
        UrlSettings.setBaseUrl("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val down = runBlocking { repo.passWdReSet(0, mapOf("phone" to phone)).toList() }
        assertEquals(ApiResult.Loading, down[0])
        // With the server unreachable, the flow gives exactly Loading then one Error, and no
        // Success.
        assertTrue(down[1] is ApiResult.Error && down.size == 2)
    }
}

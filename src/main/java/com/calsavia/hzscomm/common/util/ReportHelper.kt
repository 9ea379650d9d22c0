/*
 * Sends a name-value pair through CommonApi.report on the process lifecycle scope, so a report
 * runs whichever screen is open.
 */
package com.calsavia.hzscomm.common.util

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calsavia.hzscomm.api.CommonApi
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.net.ApiClient
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Reports a named value to the server; a failure is only logged. */
object ReportHelper {
    fun report(name: String, value: String?) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // A null value is sent as an empty string. The bare collect only drives the request to
            // completion.
            ApiClient.service(CommonApi::class.java).report(mapOf("name" to name, "value" to value.orEmpty()))
                .catch { LogHelper.log("ST--->上报失败", it.toString()) }
                .collect()
        }
    }
}

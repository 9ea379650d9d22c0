/*
 * Checks that the paged models report their page list and total in the same way through
 * PageResult, whether decoded by the API client, decoded again from the logged response, or parsed
 * directly. It also checks how a customer item masks its phone numbers.
 */
package com.calsavia.hzscomm.model

import com.calsavia.consumer_manage.api.CustomerApi
import com.calsavia.hzs.AppProcess
import com.calsavia.hzscomm.common.page.PageResult
import com.calsavia.hzscomm.mydatabase.AppDatabase
import com.calsavia.hzscomm.net.ApiClient
import com.calsavia.workbench.workbench.data.model.CustomerResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagingTest {
    @Test
    fun pagesReportListAndTotal() {
        AppProcess.startWithBackend()
        val consumer = runBlocking { ApiClient.service(CustomerApi::class.java).customerList(2, 2, null).single() }.data
        // The network table holds just the one call made above, with its raw JSON body.
        val json = runBlocking { AppDatabase.instance.getAppNetworkDao().getAll().first() }.single().contentResponse
        // Feedback takes its total from totalCount, which is 7 here.
        val feedback = Gson().fromJson("""{"data":[{},{}],"totalCount":7,"pageSize":2,"size":2,"pageNum":1}""", FeedbackData::class.java)
        val pages: List<PageResult<*>> = listOf(consumer, Gson().fromJson(json, CustomerResponse::class.java).data, feedback)
        assertEquals(listOf(2 to 6, 2 to 6, 2 to 7), pages.map { it.getList().size to it.total })
        assertEquals("1003", consumer.getList()[0].customerPoolId)
    }

    @Test
    fun hidingThePhoneMasksTheNumbers() {
        val item = CustomerItemData("13800000001", "13912345678", "", "", "张伟", 0, "", "1")
        assertEquals("13800000001", item.customerMobile)
        // Hiding the phone masks the middle four digits, so "13800000001" reads "138****0001"; an
        // empty number stays empty.
        item.isShowPhone = false
        assertEquals(listOf("138****0001", "139****5678", ""), listOf(item.customerMobile, item.customerMobile1, item.customerMobile2))
    }
}

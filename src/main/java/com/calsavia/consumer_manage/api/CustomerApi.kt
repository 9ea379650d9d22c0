/*
 * Retrofit declarations for the customer screens, returning Flows of the server's reply bodies.
 */
package com.calsavia.consumer_manage.api

import com.calsavia.consumer_manage.data.model.CustomerResponse
import com.calsavia.hzscomm.model.CustomerDetailResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerApi {
    /** One page of customers; customerStatus null lists them all. */
    @GET("customer/list")
    fun customerList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("customerStatus") customerStatus: Int?
    ): Flow<CustomerResponse>

    /**
     * customerPoolId is the value the list rows pass to the detail page.
     */
    @GET("customer/detail")
    fun customerDetail(@Query("customerPoolId") customerPoolId: String): Flow<CustomerDetailResponse>
}

/*
 * Lists customers in a RecyclerView built in code and opens a customer's detail page on a tap.
 * onViewCreated sets the click listener, then requests the list inside the view lifecycle scope,
 * so the request is cancelled when the view is destroyed. The status filter is the overridable
 * customerStatus.
 */
package com.calsavia.consumer_manage.ui.allconsumer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.consumer_manage.api.CustomerApi
import com.calsavia.consumer_manage.data.model.CustomerRow
import com.calsavia.hzscomm.common.adapter.TextListAdapter
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.hzscomm.navigation.PageNavigator
import com.calsavia.hzscomm.net.ApiClient
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** The customer list from the back end; a row opens the customer's detail. */
open class AllConsumerFragment : Fragment() {
    /** Lists only customers of this status; null lists all. */
    protected open val customerStatus: Int? = null

    /**
     * Each row shows the name and mobile, then, on a second line, province, city and area run
     * together, followed by the stage.
     */
    private val adapter = TextListAdapter<CustomerRow> { "${it.customerName}  ${it.customerMobile}\n${it.province}${it.city}${it.area}  ${it.stageValue}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply, adapter would name the
            // RecyclerView's own property.
            adapter = this@AllConsumerFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener { _, _, position ->
            val row = adapter.data[position]
            // Sends the row's customerPoolId under the bundle key ConsumerDetailFragment reads.
            PageNavigator.openPage(requireContext(), "客户详情页面", row.customerName, bundleOf("customerPoolId" to row.customerPoolId))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only page 1 of 20 rows is requested.
            ApiClient.service(CustomerApi::class.java).customerList(1, 20, customerStatus)
                .catch { LogHelper.log("ST--->客户列表失败", Log.getStackTraceString(it)) }
                .collect {
                    // Code 200 replaces the rows; any other code keeps them and shows msg as a
                    // toast.
                    if (it.code == 200) adapter.setList(it.data.getList()) else StorageHelper.showToast(it.msg)
                }
        }
    }
}

/*
 * Shows one customer's details as text in a padded TextView. It reads customerPoolId from the
 * arguments and fetches the detail in the view lifecycle scope. It then writes either a multi-line
 * summary or, when the reply carries no data, the reply's msg.
 */
package com.calsavia.consumer_manage.ui.consumerdetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calsavia.consumer_manage.api.CustomerApi
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.common.helper.ShapeDimens
import com.calsavia.hzscomm.net.ApiClient
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** The customer named by the customerPoolId argument. */
class ConsumerDetailFragment : Fragment() {
    /**
     * 16 dp is converted to pixels once and used as padding on all four sides.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { ShapeDimens.dp2px(16).let { setPadding(it, it, it, it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the argument no request is made and the view stays blank.
        val id = arguments?.getString("customerPoolId") ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            ApiClient.service(CustomerApi::class.java).customerDetail(id)
                .catch { LogHelper.log("ST--->客户详情失败", Log.getStackTraceString(it)) }
                .collect {
                    // The view parameter is the TextView that onCreateView returned, which makes
                    // the cast below hold.
                    val detail = it.data
                    (view as TextView).text = if (detail == null) it.msg else
                        "${detail.customerName}\n电话：${detail.customerMobile}\n地区：${detail.province}${detail.city}${detail.area}\n" +
                            "意向：${detail.intention}  阶段：${detail.intentionStage}\n最近跟进：${detail.lastFollowTime}"
                }
        }
    }
}

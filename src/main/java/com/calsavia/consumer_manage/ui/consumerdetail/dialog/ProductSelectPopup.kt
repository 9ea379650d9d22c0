/*
 * Shows a bottom sheet for choosing an industry from a product list and reports the choice both as
 * text and as a main product id. The title and the list are applied once in onCreate, and cancel
 * only closes the sheet.
 */
package com.calsavia.consumer_manage.ui.consumerdetail.dialog

import android.content.Context
import android.view.View
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.databinding.ProductSelectBinding
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.model.ProductSelectListResponse
import com.lxj.xpopup.core.BottomPopupView

class ProductSelectPopup(
    context: Context,
    val data: ProductSelectListResponse,
) : BottomPopupView(context) {

    var title = "选择意向行业"

    var onTextSelected: ((String) -> Unit)? = null
    var onProductIdSelected: ((Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // 绑定布局
        val binding = ProductSelectBinding.bind(DialogUtils.getContentView(this))
        binding.tvTitle.text = title
        binding.productSelector.setDataInterval(data.data)
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(binding, it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Unlike the area picker, confirm has no selection check here. It always passes the selector's
     * current selectStr and then its mainProductId, in that order, and then closes.
     */
    private fun onConfirmClick(binding: ProductSelectBinding, view: View) {
        onTextSelected?.invoke(binding.productSelector.selectStr)
        onProductIdSelected?.invoke(binding.productSelector.mainProductId)
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_product_select
}

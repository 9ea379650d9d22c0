/*
 * Shows a bottom sheet for picking regions from a region tree and hands the pick back through two
 * optional callbacks. onCreate sets the title, loads the tree's data into the selector and wires
 * the buttons. Cancel only closes the sheet, while confirm reads the selector's current selection.
 */
package com.calsavia.consumer_manage.ui.consumerdetail.dialog

import android.content.Context
import android.view.View
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.databinding.ProductAreaSelectBinding
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.model.RegionTreeResponse
import com.lxj.xpopup.core.BottomPopupView

class ProductAreaSelectPopup(
    context: Context,
    val data: RegionTreeResponse,
) : BottomPopupView(context) {

    /**
     * This is read only in onCreate, so a new value must be assigned before the popup is created
     * for it to appear.
     */
    var title = "意向加盟地区"

    var onTextSelected: ((String) -> Unit)? = null
    var onMapSelected: ((Map<String, Any>) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // 绑定布局
        val binding = ProductAreaSelectBinding.bind(DialogUtils.getContentView(this))
        binding.tvTitle.text = title
        binding.areaSelector.setDataInterval(data.data)
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(binding, it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(binding: ProductAreaSelectBinding, view: View) {
        // Without a selection, confirm does nothing and the sheet stays open. With one, the map
        // callback runs before the text callback, and then the sheet closes.
        if (binding.areaSelector.hasSelection()) {
            LogHelper.log("ST--->选中的map", binding.areaSelector.selectMap.toString())
            onMapSelected?.invoke(binding.areaSelector.selectMap)
            onTextSelected?.invoke(binding.areaSelector.selectStr)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_product_area_select
}

/*
 * Wraps a list of DealerGoodNewData with an Int code, a message and a time string.
 */
package com.calsavia.workbench.workbench.data.model

data class DealerGoodNewResponse(
    val code: Int,
    val `data`: List<DealerGoodNewData>,
    val msg: String,
    val time: String
)

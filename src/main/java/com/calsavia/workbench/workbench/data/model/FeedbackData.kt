/*
 * Holds a list of FeedbackItem entries with a total count and a page number.
 */
package com.calsavia.workbench.workbench.data.model

data class FeedbackData(
    val `data`: List<FeedbackItem>,
    val totalCount: Int,
    val pageNum: Int
)

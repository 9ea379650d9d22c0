/*
 * Mutable menu entry: the bottom label defaults to empty, while the top label and icon may stay
 * null.
 */
package com.calsavia.consumer_manage.data.model

data class ConsumerMenuItem(
        var titleBottom: String = "",
        var titleTop : String? = null,
        var iconRes : Int? = null
)

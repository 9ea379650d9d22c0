/*
 * Holds one follow-up record: a time, an action and a mutable selection flag.
 */
package com.calsavia.consumer_manage.data.model

data class FollowItemBean(
    var isSelect: Boolean = false,
    val time: String,
    val action: String
)

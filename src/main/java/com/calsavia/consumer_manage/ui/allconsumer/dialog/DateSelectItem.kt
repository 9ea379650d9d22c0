package com.calsavia.consumer_manage.ui.allconsumer.dialog

/** A picked date: value as yyyy-MM-dd and the text shown. */
data class DateSelectItem(
    var value: String = "",
    var displayText: String = ""
)

/*
 * Mutable task entry; title and data are required, while id defaults to 0.
 */
package com.calsavia.workbench.workbench.data.model

data class TaskTodayItem (var title: String, var id: Int = 0, var data: Int)

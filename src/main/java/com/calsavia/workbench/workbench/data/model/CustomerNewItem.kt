/*
 * Holds a single mutable title and has no other fields.
 */
package com.calsavia.workbench.workbench.data.model

data class CustomerNewItem(var title: String)

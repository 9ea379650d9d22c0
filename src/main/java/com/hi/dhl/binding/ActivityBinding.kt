package com.hi.dhl.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/** Binds the layout the activity already set; released when the activity is destroyed. */
inline fun <reified T : ViewBinding> Activity.viewbind() = ActivityViewBinding(T::class.java)

/*
 * Registers manual traces by handing them to AppEventBus, with the trace name used as the event
 * name.
 */
package com.calsavia.hzscomm.common.event

import androidx.lifecycle.LifecycleOwner

object LogManager {
    /** Runs onTrace when the named event is posted while activity lives. */
    fun registerManualTrace(activity: LifecycleOwner, name: String, onTrace: () -> Unit) =
        AppEventBus.observe(activity, name, onTrace)
}

/*
 * Writes debug-level log lines, printing a null message as "null", and tells whether the dev
 * flavor is running.
 */
package com.calsavia.hzscomm.common.helper

import android.util.Log
import com.calsavia.hzs.BuildConfig

object LogHelper {
    fun log(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    /** The dev flavor talks to the dev address, the other debug flavors to the test one. */
    fun isDevEnvironment() = BuildConfig.FLAVOR == "dev"
}

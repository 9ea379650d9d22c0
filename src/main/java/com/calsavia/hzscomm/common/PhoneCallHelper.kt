/*
 * Opens the dialer prefilled with a number; ACTION_DIAL places no call and needs no permission.
 */
package com.calsavia.hzscomm.common

import android.app.Activity
import android.content.Intent
import android.net.Uri

object PhoneCallHelper {
    /** Opens the dialer with phone. */
    fun call(activity: Activity, phone: String?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}

/*
 * Reuses AllConsumerFragment's list and taps; only the status sent to the list endpoint changes.
 */
package com.calsavia.consumer_manage.ui.highseaspool

import com.calsavia.consumer_manage.ui.allconsumer.AllConsumerFragment

/** The high-seas pool: the customers whose customerStatus is 9. */
class HighSeasPoolFragment : AllConsumerFragment() {
    override val customerStatus: Int? = 9
}

/*
 * Side drawer that hosts either the consumer list or a consumer detail fragment. onCreate swaps
 * the chosen fragment into fragmentContent and registers a manual trace whose action dismisses the
 * drawer.
 */
package com.calsavia.consumer_manage.ui.allconsumer.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.ui.allconsumer.AllConsumerFragment
import com.calsavia.consumer_manage.ui.consumerdetail.ConsumerDetailFragment
import com.calsavia.hzscomm.common.event.LogManager
import com.lxj.xpopup.core.DrawerPopupView

class DrawerRightPopup(context: Context, var type: Int = 0) :
    DrawerPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.drawer_popup_right
    }

    override fun onCreate() {
        super.onCreate()
        // The popup's context must be a FragmentActivity, or this cast throws.
        val activity = context as FragmentActivity
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Type 0 shows AllConsumerFragment; any other value shows ConsumerDetailFragment.
        if (type == 0) {
            transaction.replace(R.id.fragmentContent, AllConsumerFragment::class.java, null)
        } else {
            transaction.replace(R.id.fragmentContent, ConsumerDetailFragment::class.java, null)
        }
        transaction.commit()
        LogManager.registerManualTrace(activity, "关闭左侧菜单") { dismiss() }
    }

}

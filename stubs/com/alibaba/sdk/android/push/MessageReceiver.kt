// Stand-in for Alibaba Cloud push's MessageReceiver (com.alibaba.sdk.android.push): turns a delivered
// broadcast into the callback its action names; extraMap travels as JSON text.
package com.alibaba.sdk.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.notification.CPushMessage
import org.json.JSONObject

abstract class MessageReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE_RECEIVED"
        const val ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED"
        const val ACTION_NOTIFICATION_IN_APP = "com.alibaba.push2.action.NOTIFICATION_RECEIVED_IN_APP"
        const val ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED"
        const val ACTION_CLICKED_WITH_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION"
        const val ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED"
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_SUMMARY = "summary"
        const val EXTRA_MAP = "extraMap"
        const val EXTRA_OPEN_TYPE = "openType"
        const val EXTRA_OPEN_ACTIVITY = "openActivity"
        const val EXTRA_OPEN_URL = "openUrl"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val summary = intent.getStringExtra(EXTRA_SUMMARY).orEmpty()
        val extraMap = intent.getStringExtra(EXTRA_MAP) ?: "{}"
        when (intent.action) {
            ACTION_MESSAGE -> onMessage(context, CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID).orEmpty(),
                title, intent.getStringExtra(EXTRA_CONTENT).orEmpty()))
            ACTION_NOTIFICATION -> onNotification(context, title, summary, toMap(extraMap))
            ACTION_NOTIFICATION_IN_APP -> onNotificationReceivedInApp(context, title, summary, toMap(extraMap),
                intent.getIntExtra(EXTRA_OPEN_TYPE, 0), intent.getStringExtra(EXTRA_OPEN_ACTIVITY).orEmpty(),
                intent.getStringExtra(EXTRA_OPEN_URL).orEmpty())
            ACTION_OPENED -> onNotificationOpened(context, title, summary, extraMap)
            ACTION_CLICKED_WITH_NO_ACTION -> onNotificationClickedWithNoAction(context, title, summary, extraMap)
            ACTION_REMOVED -> onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID))
        }
    }

    private fun toMap(json: String): Map<String, String> =
        JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.getString(it) } }

    protected abstract fun onMessage(context: Context?, cPushMessage: CPushMessage)
    protected abstract fun onNotification(context: Context?, title: String, summary: String, extraMap: Map<String, String>)
    protected abstract fun onNotificationOpened(context: Context?, title: String, summary: String, extraMap: String)
    protected abstract fun onNotificationClickedWithNoAction(context: Context?, title: String, summary: String, extraMap: String)
    protected abstract fun onNotificationReceivedInApp(context: Context?, title: String, summary: String,
        extraMap: Map<String, String>, openType: Int, openActivity: String, openUrl: String)
    protected abstract fun onNotificationRemoved(context: Context?, messageId: String?)
}

/*
 * Handles callbacks from the Alibaba push SDK's MessageReceiver: onMessage may turn a "logout"
 * command into a server logout and local session wipe, and onNotificationOpened decodes the tapped
 * notification and routes to a page. Both parse their JSON with Gson, using ExtTypeAdapter for Int
 * fields. Async work runs in ProcessLifecycleOwner's lifecycleScope on the main dispatcher, so it
 * is tied to the process lifecycle rather than to this callback. The remaining callbacks only log.
 */
package com.calsavia.hzs.receiver

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.calsavia.hzs.repository.MessageRepository
import com.calsavia.hzscomm.AppConfig
import com.calsavia.hzscomm.api.AccountApi
import com.calsavia.hzscomm.base.BaseFragmentPageActivity
import com.calsavia.hzscomm.common.web.fragment.WebViewFragment
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.hzscomm.net.ApiClient
import com.calsavia.hzscomm.ext.ExtTypeAdapter
import com.calsavia.hzscomm.ext.toBundle
import com.calsavia.hzscomm.navigation.PageNavigator
import com.calsavia.hzscomm.session.SessionManager
import com.calsavia.hzscomm.model.MsgEntity
import com.calsavia.hzscomm.model.MsgItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MyMessageReceiver : MessageReceiver() {

    override fun onNotification(context: Context?, title: String, summary: String, extraMap: Map<String, String>) {
        LogHelper.log("MyMessageReceiver", "Receive notification, title: $title, summary: $summary, extraMap: $extraMap")

    }

    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        LogHelper.log("MyMessageReceiver", "onMessage, messageId: ${cPushMessage.messageId}, title: ${cPushMessage.title}" +
                ", content:${cPushMessage.content}")

        // Only payloads containing the text "command" are parsed as a CommandMessage. All other
        // messages, and those that are not a command's JSON, are just logged.
        if (cPushMessage.content.contains("command")) {
            //修改接口交互指令
            val gson = GsonBuilder()
                .registerTypeAdapter(Int::class.java, ExtTypeAdapter<Int>())
                .create()

            // A parse exception is logged and ends the call; a null result from Gson also returns
            // without acting.
            val cmdMsg:CommandMessage = runCatching {
                gson.fromJson<CommandMessage>(cPushMessage.content, object : TypeToken<CommandMessage>(){}.type)
            }.onFailure { LogHelper.log("ST--->指令转化失败", Log.getStackTraceString(it)) }.getOrNull() ?: return

            // TextUtils.equals tolerates a null command; any command other than "logout" is
            // ignored.
            if (TextUtils.equals(cmdMsg.command, "logout")) {
                // With no context the logout is skipped entirely, since clearing the session needs
                // it.
                if (context != null) {
                    logout(cmdMsg, context)
                }
            }
        }
    }

    /**
     * Calls the server logout first; the network request runs on IO through flowOn while
     * collection stays on Main. Local data is only removed after the server answers, so a failed
     * call leaves the user logged in.
     */
    private fun logout(commandMessage: CommandMessage, context: Context) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            ApiClient.service(AccountApi::class.java)
                .logoutFlow()
                .flowOn(Dispatchers.IO)
                .catch {
                    // Errors are logged and swallowed, so collect never runs and nothing is
                    // cleared.
                    LogHelper.log("ST--->推送退出失败", Log.getStackTraceString(it))
                }
                .collect {
                    // Only code 200 clears anything. The wait is delaySeconds in seconds, e.g. 3
                    // becomes 3000 ms, and the stored key is removed before the session is
                    // cleared.
                    if (it.code == 200) {
                        //退出登录
                        delay(commandMessage.delaySeconds * 1000L)
                        StorageHelper.remove(commandMessage.key)
                        SessionManager.clear(context)
                    }
                }
        }

    }

    /**
     * Here extraMap is a JSON string, not a map, and it is decoded into MsgEntity.
     */
    override fun onNotificationOpened(context: Context?, title: String, summary: String, extraMap: String) {
        LogHelper.log("MyMessageReceiver", "onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap")

        //接口交互消息体
        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.java, ExtTypeAdapter<Int>())
            .create()

        val parseResult = runCatching {
            gson.fromJson<MsgEntity>(extraMap, object : TypeToken<MsgEntity>(){}.type)
        }.onFailure {
            LogHelper.log("ST--->消息转化失败", Log.getStackTraceString(it))
        }

        // Nothing happens when parsing failed or the entity holds no MsgItem.
        if (parseResult.isSuccess) {
            val msgItem = parseResult.getOrThrow().getMsgItem()
            if (msgItem != null) {
                jumpPager(msgItem, context!!)
            }
        }
    }

    /**
     * Reports the click and picks a destination from msgType. The report is fire-and-forget:
     * collect() discards its values, and navigation does not wait for it. Unknown msgType values
     * only send the report.
     */
    private fun jumpPager(item: MsgItem, context: Context) {
        //告知后台已点击
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            MessageRepository()
                .fetch(mapOf("linkId" to item.linkId))
                .flowOn(Dispatchers.IO)
                .collect()
        }

        //0.H5页面  1.原生页面  2.公海池  3.客户详情  5.全部列表
        if (TextUtils.equals(item.msgType, "0")) {  //0 为网页
            // Types "0" and "1" build the same web page intent and differ only in the URL.
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {  //跳转H5
                val htmlUrl = AppConfig.htmlUrl
                val bundle = bundleOf(
                    "html" to htmlUrl
                )
                // These three pairs become the intent extras through toBundle, with the URL nested
                // inside "extra".
                val pairs = arrayOf(
                    "topBarText" to null,
                    "extra" to bundle,
                    "fragment" to WebViewFragment::class.java
                )
                val intent = Intent(context, BaseFragmentPageActivity::class.java)
                // NEW_TASK is needed because the activity is started from a receiver context
                // rather than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtras(pairs.toBundle())
                context.startActivity(intent)
            }

        }else if (TextUtils.equals(item.msgType, "1")) {  //1:原生页面
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {  //跳转H5
                // Appends the linkId as a query parameter, e.g. linkId 42 gives linkPageUrl +
                // "?id=42".
                val htmlUrl = AppConfig.linkPageUrl + "?id=" +item.linkId
                val bundle = bundleOf(
                    "html" to htmlUrl
                )
                val pairs = arrayOf(
                    "topBarText" to null,
                    "extra" to bundle,
                    "fragment" to WebViewFragment::class.java
                )
                val intent = Intent(context, BaseFragmentPageActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtras(pairs.toBundle())
                context.startActivity(intent)
            }
        } else if (TextUtils.equals(item.msgType, "2")) {  //2:公海池
            // Native pages open synchronously through PageNavigator instead of inside a coroutine.
            PageNavigator.openPage(context, "公海池页面", "公海池")

        } else if (TextUtils.equals(item.msgType, "3")) {  //3:客户详情
            // Only the customer detail page receives the linkId, passed as customerPoolId.
            PageNavigator.openPage(context, "客户详情页面", extra = bundleOf("customerPoolId" to item.linkId))

        } else if (TextUtils.equals(item.msgType, "5")) {  //5:全部
            PageNavigator.openPage(context, "全部列表页面", "全部客户")

        }
    }

    /**
     * Only logs; a click without an action does nothing further.
     */
    protected override fun onNotificationClickedWithNoAction(context: Context?, title: String, summary: String, extraMap: String) {
        LogHelper.log("MyMessageReceiver", "onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap")
    }

    /**
     * Only logs, so no routing happens for notifications that arrive while the app is in the
     * foreground.
     */
    protected override fun onNotificationReceivedInApp(
        context: Context?, title: String, summary: String, extraMap: Map<String, String>,
        openType: Int, openActivity: String, openUrl: String
    ) {
        LogHelper.log("MyMessageReceiver", "onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap" +
                ", openType:$openType, openActivity:$openActivity, openUrl:$openUrl")
    }

    /**
     * Only logs; the messageId is not used.
     */
    protected override fun onNotificationRemoved(context: Context?, messageId: String?) {
        LogHelper.log("MyMessageReceiver", "onNotificationRemoved")
    }

}

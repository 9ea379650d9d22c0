/*
 * Opens a page by its registered name inside BaseFragmentPageActivity. The fragment class, title
 * and arguments travel as intent extras.
 */
package com.calsavia.hzscomm.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calsavia.hzscomm.base.BaseFragmentPageActivity
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.ext.toBundle
import com.calsavia.hzscomm.module.ModuleRegistry

object PageNavigator {
    /** Opens the registered page in BaseFragmentPageActivity, titled title, with extra as its arguments. */
    fun openPage(context: Context, page: String, title: String? = null, extra: Bundle? = null) {
        // An unregistered name is logged with the name and nothing is started.
        val fragment = ModuleRegistry.page(page) ?: return LogHelper.log("ST--->页面未注册", page)
        val intent = Intent(context, BaseFragmentPageActivity::class.java)
            .putExtras(arrayOf("topBarText" to title, "extra" to extra, "fragment" to fragment).toBundle())
        // Starting an activity from a context that is not an Activity needs NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/*
 * Supplies this module's empty Koin module and a map from page names to the fragment classes that
 * show them.
 */
package com.calsavia.consumer_manage.di

import androidx.fragment.app.Fragment
import com.calsavia.consumer_manage.ui.allconsumer.AllConsumerFragment
import com.calsavia.consumer_manage.ui.consumerdetail.ConsumerDetailFragment
import com.calsavia.consumer_manage.ui.highseaspool.HighSeasPoolFragment
import org.koin.dsl.module

object ConsumerManageModules {
    fun koinModules() = module { }

    /**
     * 客户详情页面 is the same name AllConsumerFragment passes to PageNavigator.openPage.
     */
    fun moduleEntry(): Map<String, Class<out Fragment>> = mapOf(
        "全部列表页面" to AllConsumerFragment::class.java,
        "公海池页面" to HighSeasPoolFragment::class.java,
        "客户详情页面" to ConsumerDetailFragment::class.java
    )
}

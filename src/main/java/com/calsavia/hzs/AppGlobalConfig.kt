/*
 * Registers WeChat with the configured app id; AppContextHolder.init must have run first.
 */
package com.calsavia.hzs

import com.calsavia.hzscomm.AppConfig
import com.calsavia.hzscomm.AppContextHolder
import com.calsavia.hzscomm.wechat.WxApiHolder

object AppGlobalConfig {
    fun init() {
        WxApiHolder.register(AppContextHolder.getContext(), AppConfig.wechatAppId())
    }
}

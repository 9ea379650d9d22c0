/*
 * Holds the debug flag and string settings loaded from a properties resource; every getter returns
 * an empty string for a key that was not loaded. Page addresses append a configured path to
 * htmlUrl, which prefers UrlSettings' linked address and otherwise uses the production one.
 */
package com.calsavia.hzscomm

import java.util.Properties

/** Addresses of each environment, read from app_config.properties shipped with the app. */
object AppConfig {
    private var debug = false
    private val config = Properties()

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug() = debug

    fun initConfig() {
        // A missing resource leaves config empty rather than throwing, so initConfig must run
        // before the getters return useful values.
        AppConfig::class.java.getResourceAsStream("/app_config.properties")?.reader(Charsets.UTF_8)?.use { config.load(it) }
    }

    private fun value(key: String): String = config.getProperty(key, "")

    fun productionUrl() = value("production_url")

    fun testUrl() = value("test_url")

    fun devUrl() = value("dev_url")

    /** Each environment's API address mapped to its web page address. */
    fun urlMap(): Map<String, String> = mapOf(
        productionUrl() to value("production_html_url"),
        testUrl() to value("test_html_url"),
        devUrl() to value("dev_html_url")
    )

    val htmlUrl: String
        get() = UrlSettings.getLinkedUrl().ifEmpty { value("production_html_url") }

    val linkPageUrl: String
        get() = htmlUrl + value("link_page_path")

    fun userAgreementUrl() = htmlUrl + value("user_agreement_path")

    fun privacyPolicyUrl() = htmlUrl + value("privacy_policy_path")

    fun wechatAppId() = value("wechat_app_id")
}

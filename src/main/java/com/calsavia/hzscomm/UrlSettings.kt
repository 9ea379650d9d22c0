/*
 * Holds runtime API and linked web addresses; until setBaseUrl runs, the base address is
 * AppConfig's production URL.
 */
package com.calsavia.hzscomm

/** Addresses the API client uses; the debug environment table sets them at start. */
object UrlSettings {
    private var baseUrl: String? = null
    private var linkedUrl = ""

    fun getBaseUrl(): String = baseUrl ?: AppConfig.productionUrl()

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    fun getLinkedUrl(): String = linkedUrl

    fun setLinkedUrl(url: String) {
        linkedUrl = url
    }
}

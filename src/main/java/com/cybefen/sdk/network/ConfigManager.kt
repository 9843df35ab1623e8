/*
 * Keeps the user config and the country map as process-wide state and turns them into the API and
 * portal base URLs for the chosen country and environment. Both setters must run first, or the
 * getters return an empty string. isConfigLoaded checks only the country map, so it can be true
 * before any user config is set.
 */
package com.cybefen.sdk.network

import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.config.UserConfig
import com.cybefen.sdk.utils.MFEnvironment

internal object ConfigManager {

    private var userConfig: UserConfig? = null
    private var countries: Map<String, Country> = emptyMap()

    fun setUserConfig(userConfig: UserConfig) {
        this.userConfig = userConfig
    }

    fun setCountries(countries: Map<String, Country>) {
        this.countries = countries
    }

    fun isConfigLoaded(): Boolean = countries.isNotEmpty()

    fun getBaseURL(): String {
        val countryCode = userConfig?.country?.code
        // A missing user config or country yields a null key, so the lookup gives null and the
        // result falls back to the empty string.
        val country = countries[countryCode]

        val environment = userConfig?.environment

        // Any environment other than LIVE, including null, uses the test entry.
        return if (environment == MFEnvironment.LIVE) {
            country?.v2
        } else {
            country?.testv2
        } ?: ""
    }

    fun getEmbeddedPaymentBaseURL(): String {
        val countryCode = userConfig?.country?.code
        val environment = userConfig?.environment

        val country = countries[countryCode]

        val portal = if (environment == MFEnvironment.LIVE) {
            country?.portal
        } else {
            country?.testPortal
        } ?: ""
        return portal
    }
}

/*
 * Carries a message parsed from a JSON error body, read with the Moshi that Koin provides.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Thrown for 401/403 responses; its message comes from the [Response401] error body.
 */
class UnauthorizedException(errSource: String? = null) : Exception(), KoinComponent {
    /**
     * This is lazy, so Koin is reached only when a body is parsed.
     */
    private val moshi: Moshi by inject()

    override fun getLocalizedMessage(): String? = errorMessage

    var errorMessage: String? = null

    /**
     * A null, unparseable or message-less body leaves errorMessage null, because runCatching
     * swallows parse errors.
     */
    init {
        errSource?.let { runCatching { moshi.adapter(Response401::class.java).fromJson(it) }.getOrNull() }?.let { response ->
            errorMessage = response.error?.message ?: response.msg
        }
    }
}

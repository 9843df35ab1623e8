/*
 * Adjusts each backend request before it is sent. It reads the selected branch host and the
 * current branch's token, and adds auth, language, app and API-key headers. When a branch host is
 * set, it swaps the predefined host in the URL for it. Requests flagged with an ignore-headers
 * header bypass all of this.
 */
package com.elnevik.storefrontapp.data.remote

import android.os.Build
import android.os.LocaleList
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Intercepts all backend calls and appends a set of headers:
 * - Auth token.
 * - Host header using predefined host header, unless the selected branch host replaces the url host.
 * - Extra headers.
 *
 */
class AppInterceptor(
        private val predefinedHost: String,
        private val predefinedHostHeader: String,
        private val storeDataSource: StoreDataSource,
        private val authDataSource: AuthDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val httpUrl = chain.request().url
        val builder = chain.request().newBuilder()
        val selectedHost = runBlocking {
            var branchHost = storeDataSource.getUserSelectedBranch()?.host

            if (branchHost != null && !branchHost.startsWith("http") && !branchHost.startsWith("https"))
                branchHost = "https://$branchHost"

            if (branchHost != null && !branchHost.endsWith("/"))
                branchHost = branchHost.plus("/")

            branchHost
        }
        // Blocks this OkHttp thread until the token for the current branch id has been read.
        val authToken = runBlocking(Dispatchers.IO) {
            authDataSource.getUserToken(storeDataSource.getCurrentBranchId())
        }

        // Added only when the caller set neither Authorization nor No-Authentication and a token
        // exists.
        if (chain.request().header("Authorization") == null && chain.request().header("No-Authentication") == null && authToken != null)
            builder.header("Authorization", "Bearer $authToken").build()

        builder.addHeader("Accept", "application/json")
        builder.addHeader("platform", "1")
        builder.addHeader("Accept-Language", getCurrentLanguage())
        builder.addHeader("X-APPVersion", "1.12.0")
        // Chosen by whether a push_notification_api_key header is present, not by that header's
        // value.
        builder.addHeader("x-api-key", if (chain.request().header("push_notification_api_key") == null) {
            "<API_KEY>"
        } else {
            "<PUSH_NOTIFICATION_API_KEY>"
        })
        builder.method(chain.request().method, chain.request().body)

        // If the URL lacks the predefined host, or the swap yields an unparseable URL, the
        // original URL is kept; with no branch selected, Host is predefinedHostHeader instead.
        if (selectedHost != null) {
            val hostForReplacing = if (predefinedHost.endsWith("/")) predefinedHost
            else predefinedHost.plus("/")
            val url = httpUrl.toString().replace(hostForReplacing, selectedHost).toHttpUrlOrNull()
                    ?: httpUrl
            builder.url(url)
            // with the backend setting on, a branch's own host is reached there, named in the Host header
            backendUrl?.takeIf { selectedHost.startsWith("https://") }?.let {
                builder.url(url.toString().replace(selectedHost, "$it/")).header("Host", url.host)
            }
        } else builder.addHeader("Host", predefinedHostHeader)

        // Built from the untouched original request, so none of the headers or host swap above are
        // sent.
        return if (chain.request().header("ignore-headers") != null) {
            // The Google web calls go to the local backend too when the backend setting is on.
            val request = chain.request().newBuilder().url(backendUrl?.let { "$it${httpUrl.encodedPath}${httpUrl.encodedQuery?.let { q -> "?$q" } ?: ""}" } ?: httpUrl.toString()).build()
            chain.proceed(request)
        } else {
            chain.proceed(builder.build())
        }
    }

    /**
     * Language code of the first default locale, e.g. en.
     */
    private fun getCurrentLanguage() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleList.getDefault()[0].language
    } else {
        Locale.getDefault().language
    }

}

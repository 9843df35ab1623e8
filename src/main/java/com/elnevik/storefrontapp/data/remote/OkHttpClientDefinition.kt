package com.elnevik.storefrontapp.data.remote

import java.net.CookieManager
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * OkHttp is an android client used to call apis, it handles all the details of the api like.
 * timeouts, max number of connections,etc..
 */
internal object OkHttpClientDefinition : Lambda<OkHttpClient>(2),
    (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(scope.get<AppInterceptor>())
            .cookieJar(JavaNetCookieJar(CookieManager()))
            .authenticator(scope.get<StoreFrontAuthenticator>())
            .build()
    }
}

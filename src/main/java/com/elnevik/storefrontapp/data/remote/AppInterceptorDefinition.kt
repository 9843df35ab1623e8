/*
 * Builds the AppInterceptor from four Koin lookups: the strings registered under the pre-defined
 * host and host header names, then the local store and local auth data sources. These are passed
 * to the constructor in that order.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * AppInterceptor is the first interceptor for all api calls.
 */
internal object AppInterceptorDefinition : Lambda<AppInterceptor>(2),
    (Scope, ParametersHolder) -> AppInterceptor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppInterceptor {
        val preDefinedHostName = scope.get<String>(named(KOIN_NAME_PRE_DEFINED_HOST))
        val preDefinedHostHeaderName =
            scope.get<String>(named(KOIN_NAME_PRE_DEFINED_HOST_HEADER))
        // These qualifiers are literal strings, so they must match the names the data sources were
        // registered under; a mismatch makes scope.get throw when this definition resolves.
        val getStoreDataSource = scope.get<StoreDataSource>(named("KOIN_NAME_STORE_LOCAL"))
        val authDataSource = scope.get<AuthDataSource>(named("LocalAuthModule"))
        return AppInterceptor(
            preDefinedHostName,
            preDefinedHostHeaderName,
            getStoreDataSource,
            authDataSource
        )
    }
}

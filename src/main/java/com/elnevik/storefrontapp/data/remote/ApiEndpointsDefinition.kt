package com.elnevik.storefrontapp.data.remote

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Endpoint functions is used as an interface to handle calling apis, this is an interface only,
 * the actual api calling details are handled inside retrofit and moshi.
 */
internal object ApiEndpointsDefinition : Lambda<ApiEndpoints>(2),
    (Scope, ParametersHolder) -> ApiEndpoints {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiEndpoints =
        scope.get<Retrofit>().create(ApiEndpoints::class.java)
}

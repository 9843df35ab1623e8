package com.elnevik.storefrontapp.data.remote

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit is an android library used for api calls, it additionally help to handle url
 * encoding and request body creation.
 */
internal object PushNotificationRetrofitDefinition : Lambda<Retrofit>(2),
    (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit =
        Retrofit.Builder()
            .baseUrl(scope.get<String>(named(KOIN_NAME_PUSH_NOTIFICATION_HOST)))
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .client(scope.get())
            .build()
}

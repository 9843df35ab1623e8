/*
 * Creates the push notification endpoints from the Retrofit registered under
 * KOIN_NAME_PUSH_NOTIFICATION_API rather than the unqualified Retrofit.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.pushNotification.PushNotificationEndpoints
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Endpoint functions is used as an interface to handle calling push notification apis.
 */
internal object PushNotificationEndpointsDefinition : Lambda<PushNotificationEndpoints>(2),
    (Scope, ParametersHolder) -> PushNotificationEndpoints {
    /**
     * Leaving out the qualifier would resolve the unqualified Retrofit that ApiEndpointsDefinition
     * uses.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationEndpoints =
        scope.get<Retrofit>(named(KOIN_NAME_PUSH_NOTIFICATION_API))
            .create(PushNotificationEndpoints::class.java)
}

/*
 * Registers the checkout data sources in Koin: a named remote one built from ApiEndpoints and a
 * named geocode key string, and an unnamed repository that wraps it.
 */
package com.elnevik.storefrontapp.data.checkout

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_CHECKOUT_REMOTE = "KOIN_NAME_CHECKOUT_REMOTE"

val repoCheckoutModule = module {

    single<CheckoutDataSource> {
        CheckoutRepository(get(named(KOIN_NAME_CHECKOUT_REMOTE)))
    }

    single<CheckoutDataSource>(named(KOIN_NAME_CHECKOUT_REMOTE)) {
        CheckoutRemoteDataSource(
            get<ApiEndpoints>(),
            get<String>(named("KOIN_NAME_GEOCODE_API_KEY"))
        )
    }
}

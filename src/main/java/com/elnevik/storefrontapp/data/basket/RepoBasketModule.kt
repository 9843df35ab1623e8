/*
 * Registers basket data access with Koin: remote and local BasketDataSource singletons under named
 * qualifiers, and an unqualified BasketRepository built from both.
 */
package com.elnevik.storefrontapp.data.basket

import android.content.SharedPreferences
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.squareup.moshi.Moshi

const val KOIN_NAME_BASKET_REMOTE = "KOIN_NAME_BASKET_REMOTE"
const val KOIN_NAME_BASKET_LOCAL = "KOIN_NAME_BASKET_LOCAL"
val repoBasketModule = module {


    // Plain BasketDataSource lookups get this repository; Koin creates singles on first request,
    // so definition order is irrelevant.
    single<BasketDataSource> { BasketRepository(get<BasketDataSource>(named(KOIN_NAME_BASKET_REMOTE)), get<BasketDataSource>(named(KOIN_NAME_BASKET_LOCAL))) }

    single<BasketDataSource>(named(KOIN_NAME_BASKET_REMOTE)) { BasketRemoteDataSource(get<ApiEndpoints>()) }
    single<BasketDataSource>(named(KOIN_NAME_BASKET_LOCAL)) { BasketLocalDataSource(get<Moshi>(),get<SharedPreferences>()) }
}

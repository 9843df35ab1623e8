/*
 * Registers the product data layer in Koin: the unnamed ProductDataSource singleton is a
 * ProductRepository composed from the remote and local singletons bound under the two names below.
 */
package com.elnevik.storefrontapp.data.product

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * All three bindings share one type, so these qualifiers alone keep the repository from resolving
 * itself.
 */
const val KOIN_NAME_PRODUCT_LOCAL = "KOIN_NAME_PRODUCT_LOCAL"
const val KOIN_NAME_PRODUCT_REMOTE = "KOIN_NAME_PRODUCT_REMOTE"

val repoProductModule = module(createdAtStart = false) {
    single<ProductDataSource> {
        ProductRepository(
            remoteDataSource = get(named(KOIN_NAME_PRODUCT_REMOTE)),
            localDataSource = get(named(KOIN_NAME_PRODUCT_LOCAL))
        )
    }
    single<ProductDataSource>(named(KOIN_NAME_PRODUCT_REMOTE)) {
        ProductRemoteDataSource(
            endpoints = get()
        )
    }
    single<ProductDataSource>(named(KOIN_NAME_PRODUCT_LOCAL)) {
        ProductLocalDataSource(
            moshi = get(),
            prefs = get()
        )
    }
}

/*
 * Registers three StoreDataSource singletons in Koin: two named by the constants below, and an
 * unqualified one built from them, which is what plain injection of the type resolves to.
 */
package com.elnevik.storefrontapp.data.store

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_STORE_REMOTE = "KOIN_NAME_STORE_REMOTE"
const val KOIN_NAME_STORE_LOCAL = "KOIN_NAME_STORE_LOCAL"

val repoStoreModule = module {

    // StoreRepository
    single<StoreDataSource> {
        // Remote goes first, local second.
        StoreRepository(
            get(named(KOIN_NAME_STORE_REMOTE)),
            get(named(KOIN_NAME_STORE_LOCAL))
        )
    }
    // Remote
    single<StoreDataSource>(named(KOIN_NAME_STORE_REMOTE)) {
        StoreRemoteDataSource(
            get()
        )
    }
    // Local
    single<StoreDataSource>(named(KOIN_NAME_STORE_LOCAL)) {
        StoreLocalDataSource(
            get(), get()
        )
    }
}

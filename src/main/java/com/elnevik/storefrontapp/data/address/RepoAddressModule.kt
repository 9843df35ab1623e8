/*
 * Registers address data sources with Koin: a remote and a local instance under string qualifiers,
 * plus an unqualified AddressDataSource that resolves both and wraps them in AddressRepository.
 */
package com.elnevik.storefrontapp.data.address

import android.content.SharedPreferences
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.squareup.moshi.Moshi
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_ADDRESS_REMOTE = "KOIN_NAME_ADDRESS_REMOTE"
const val KOIN_NAME_ADDRESS_LOCAL = "KOIN_NAME_ADDRESS_LOCAL"

val repoAddressModule = module {
    // Requests for AddressDataSource without a qualifier get this repository. Koin singles are
    // created lazily, so declaring it before its dependencies works.
    single<AddressDataSource> {
        val remoteSource: AddressDataSource =
            get(named(KOIN_NAME_ADDRESS_REMOTE))
        val localSource: AddressDataSource =
            get(named(KOIN_NAME_ADDRESS_LOCAL))
        AddressRepository(remoteSource, localSource)
    }

    single<AddressDataSource>(named(KOIN_NAME_ADDRESS_REMOTE)) {
        val api: ApiEndpoints = get()
        AddressRemoteDataSource(api)
    }

    single<AddressDataSource>(named(KOIN_NAME_ADDRESS_LOCAL)) {
        val moshi: Moshi = get()
        val preferences: SharedPreferences = get()
        AddressLocalDataSource(moshi, preferences)
    }
}

/*
 * Registers three AuthDataSource singletons in Koin: a local one and a remote one under named
 * qualifiers, and an unqualified AuthRepository that combines both.
 */
package com.elnevik.storefrontapp.data.auth

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_AUTH_LOCAL = "LocalAuthModule"
const val KOIN_NAME_AUTH_REMOTE = "RemoteAuthModule"

val authRepositoryModule = module {
    // Left unqualified, so a plain get<AuthDataSource>() resolves to this repository.
    single<AuthDataSource> {
        AuthRepository(
            authLocalDataSource = get(named(KOIN_NAME_AUTH_LOCAL)),
            authRemoteDataSource = get(named(KOIN_NAME_AUTH_REMOTE))
        )
    }

    single<AuthDataSource>(named(KOIN_NAME_AUTH_REMOTE)) {
        AuthRemoteDataSource(endpoints = get())
    }

    single<AuthDataSource>(named(KOIN_NAME_AUTH_LOCAL)) {
        AuthLocalDataSource(prefs = get(), moshi = get())
    }
}

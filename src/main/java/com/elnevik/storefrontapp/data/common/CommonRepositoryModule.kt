/*
 * Wires the common data layer in Koin. The unqualified CommonDataSource is the repository, and the
 * two named definitions supply its remote and local sources.
 */
package com.elnevik.storefrontapp.data.common

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier names shared by the definitions below and the repository's lookups. The two must match
 * exactly.
 */
const val KOIN_NAME_COMMON_REMOTE = "RemoteCommonModule"
const val KOIN_NAME_COMMON_LOCAL = "LocalCommonModule"

val commonRepositoryModule = module {
    // Koin resolves the named sources only when this single is first requested, so the order of
    // definitions does not matter.
    single<CommonDataSource> { CommonRepository(get(named(KOIN_NAME_COMMON_REMOTE)), get(named(KOIN_NAME_COMMON_LOCAL))) }
    single<CommonDataSource>(named(KOIN_NAME_COMMON_REMOTE)) { CommonRemoteDataSource(get()) }
    // get() resolves a SharedPreferences instance from the Koin graph.
    single<CommonDataSource>(named(KOIN_NAME_COMMON_LOCAL)) { CommonLocalDataSource(get()) }
}

/*
 * Registers two Koin singletons: a remote banner source under the KOIN_NAME_ADS_BANNER_REMOTE
 * qualifier, and an unqualified AdsBannerRepository built on that source.
 */
package com.elnevik.storefrontapp.data.ads

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_ADS_BANNER_REMOTE = "KOIN_NAME_ADS_BANNER_REMOTE"

val repoAdsBannerModule = module {

    single<AdsBannerDataSource>(named(KOIN_NAME_ADS_BANNER_REMOTE)) {
        AdsBannerRemoteDataSource(
            endpoints = get(),
        )
    }

    // Both singletons bind AdsBannerDataSource, so the qualifier is what lets this one get the
    // remote source.
    single<AdsBannerDataSource> {
        AdsBannerRepository(
            remoteDataSource = get<AdsBannerDataSource>(named(KOIN_NAME_ADS_BANNER_REMOTE)),
        )
    }
}

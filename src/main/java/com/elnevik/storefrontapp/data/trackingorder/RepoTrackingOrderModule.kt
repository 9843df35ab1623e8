/*
 * Registers two Koin singletons of TrackingOrderDataSource: the default repository and the named
 * remote source that the repository wraps.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_TRACKING_ORDER_REMOTE = "KOIN_NAME_TRACKING_ORDER_REMOTE"

val repoTrackingOrderModule = module {
    single<TrackingOrderDataSource> {
        // The qualifier is required here, because an unqualified get would resolve to this same
        // default definition.
        TrackingOrderRepository(get(named(
            KOIN_NAME_TRACKING_ORDER_REMOTE
        )))
    }
    single<TrackingOrderDataSource>(named(
        KOIN_NAME_TRACKING_ORDER_REMOTE
    )) {
        TrackingOrderRemoteDataSource(get<ApiEndpoints>())
    }
}

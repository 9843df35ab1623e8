/*
 * Forwards getLastOrder to the injected source on Dispatchers.IO, so callers can invoke it from
 * any coroutine context.
 */
package com.elnevik.storefrontapp.data.trackingorder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackingOrderRepository(
    private val dataSource: TrackingOrderDataSource
) : TrackingOrderDataSource {
    override suspend fun getLastOrder() =
        withContext(Dispatchers.IO) { dataSource.getLastOrder() }
}

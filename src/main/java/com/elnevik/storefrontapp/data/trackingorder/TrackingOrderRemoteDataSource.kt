/*
 * Remote implementation that calls the API's last-order endpoint and turns either its result or a
 * caught exception into a RepoResponse.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class TrackingOrderRemoteDataSource(
    private val endpoints: ApiEndpoints
) : TrackingOrderDataSource {
    override suspend fun getLastOrder(): RepoResponse<GenericResponse<LastOrderResponse>> = try {
        RepoResponse.create(
            endpoints.getLastOrder()
        )
    } catch (e: Exception) {
        // The failure is returned as a value rather than rethrown.
        RepoResponse.create(e)
    }
}

/*
 * Contract for fetching the most recent order as a RepoResponse wrapping a GenericResponse
 * envelope.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface TrackingOrderDataSource {
    suspend fun getLastOrder(): RepoResponse<GenericResponse<LastOrderResponse>>
}

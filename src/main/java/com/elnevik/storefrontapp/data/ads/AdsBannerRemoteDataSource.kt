/*
 * Fetches the ad banner through ApiEndpoints and wraps the result in a RepoResponse. If an
 * Exception is thrown, it is wrapped the same way, so callers get an error value rather than the
 * exception.
 */
package com.elnevik.storefrontapp.data.ads

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class AdsBannerRemoteDataSource(private val endpoints: ApiEndpoints) : AdsBannerDataSource {
    override suspend fun getAdsBanner(): RepoResponse<GenericResponse<AdBanner>> = try {
        RepoResponse.create(endpoints.getAdsBanner())
    } catch (e: Exception) {
        RepoResponse.create(e)
    }
}

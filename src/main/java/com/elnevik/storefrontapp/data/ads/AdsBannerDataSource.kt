/*
 * Suspending contract for loading the ad banner. The repository both implements it and delegates
 * to another implementation of it.
 */
package com.elnevik.storefrontapp.data.ads

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface AdsBannerDataSource {

    suspend fun getAdsBanner(): RepoResponse<GenericResponse<AdBanner>>
}

/*
 * Delegates banner loading to another AdsBannerDataSource on the IO dispatcher, so blocking work
 * does not run on the caller's thread. The caller resumes on its own context.
 */
package com.elnevik.storefrontapp.data.ads

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsBannerRepository(private val remoteDataSource: AdsBannerDataSource) : AdsBannerDataSource {

    override suspend fun getAdsBanner(): RepoResponse<GenericResponse<AdBanner>> =
            withContext(Dispatchers.IO) {
                remoteDataSource.getAdsBanner()
            }
}

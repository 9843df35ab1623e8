package com.elnevik.storefrontapp.data.ads

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import xe.m0_2
import xe.p

class AdsBannerRepository(private val remoteDataSource: AdsBannerDataSource) : AdsBannerDataSource {

    override suspend fun getAdsBanner(): RepoResponse<GenericResponse<AdBanner>> =
            p(m0_2.b) {
                remoteDataSource.getAdsBanner()
            }
}

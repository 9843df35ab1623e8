/*
 * Implements CommonDataSource on top of the ApiEndpoints it gets through its constructor. The Koin
 * module registers it under the remote qualifier and passes it to CommonRepository as its remote
 * source.
 */
package com.elnevik.storefrontapp.data.common

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.remote.ApiEndpoints

@Suppress("UNUSED")
class CommonRemoteDataSource(private val endpoints: ApiEndpoints) : CommonDataSource {

    override fun isConfigurationChanged(): LiveData<Boolean> {
        TODO()
    }

    override suspend fun isFirstLaunch(): Boolean {
        TODO()
    }

    override suspend fun setConfigurationChanged(configurationChanged: Boolean) {
        TODO()
    }

    override suspend fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        TODO()
    }
}

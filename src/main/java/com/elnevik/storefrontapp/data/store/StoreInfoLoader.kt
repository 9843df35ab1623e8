/*
 * Loads the store info and returns it as a RepoResponse, running as a suspend function of a
 * CoroutineScope. With forceRemote set, it always asks the repository to fetch and save from the
 * network. Otherwise it reads the local copy first and falls back to the network fetch on an
 * error. On a local success, it copies the theme settings into the repository's theme fields
 * before returning.
 */
package com.elnevik.storefrontapp.data.store

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store

import kotlinx.coroutines.CoroutineScope

internal class StoreInfoLoader(
    private val forceRemote: Boolean,
    private val repository: StoreRepository
) : suspend (CoroutineScope) -> RepoResponse<GenericResponse<Store>> {
    override suspend operator fun invoke(scope: CoroutineScope): RepoResponse<GenericResponse<Store>> {
        return if (forceRemote) {
            repository.fetchAndSaveStoreInfo()
        } else {
            // forceRemote is always false on this branch, so the local source is asked for its
            // stored copy.
            when (val response = repository.localDataSource.getStoreInfo(forceRemote)) {
                is RepoErrorResponse -> repository.fetchAndSaveStoreInfo()
                is RepoSuccessResponse -> {
                    // Each theme field is set from themeSettings through a safe call, so a store
                    // without themeSettings sets all four fields to null.
                    repository.enumTypography =
                        response.body.data.themeSettings?.typography
                    repository.enumAppTheme =
                        response.body.data.themeSettings?.appearanceMode
                    repository.productAppearanceTheme =
                        response.body.data.themeSettings?.productsImages

                    repository.featuredCollectionTheme =
                        response.body.data.themeSettings?.featuredCollections

                    response
                }
                else -> response
            }
        }

    }
}

/*
 * Combines a remote and a local ProductDataSource behind the same interface and moves each call
 * onto the IO dispatcher. Extended collections are the only data read from the local source. A
 * forced refresh or a local error goes to the remote source, and a successful remote result is
 * written back locally before it is returned. Product lists, single products, slug pages and
 * searches go straight to the remote source.
 */
package com.elnevik.storefrontapp.data.product

import androidx.lifecycle.MutableLiveData
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements ProductDataSource itself, so it can be used wherever either source is expected.
 */
class ProductRepository(
private val remoteDataSource: ProductDataSource,
val localDataSource: ProductDataSource) : ProductDataSource {

    private val _onCachingProduct = MutableLiveData<Product>()

    // Reads the cached collections unless forced; falls back to the remote source when the cache fails.
    override suspend fun getListExtendedCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>> {

        return withContext(Dispatchers.IO) {
            if (forceRemote)
                fetchAndSaveExtendedCollections()
            else {
                val response = localDataSource.getListExtendedCollections(forceRemote)

                // Any RepoErrorResponse from the cache triggers a remote fetch, not only a missing
                // entry; a local success is returned unchanged.
                if (response is RepoErrorResponse) {
                    fetchAndSaveExtendedCollections();
                } else
                    response
            }

        }
    }

    suspend fun fetchAndSaveExtendedCollections(): RepoResponse<GenericResponse<List<Collections>>> {

        // This method does not switch dispatcher itself, so the remote call runs on the caller's
        // context; only the save below moves to IO.
        val response = remoteDataSource.getListExtendedCollections(true)
        // Only a success is saved. An error is returned as is and leaves the cache untouched.
        if (response is RepoSuccessResponse) {
            val newCollectionList = response.body.data
            saveListExtendedCollections(newCollectionList)
        }
        return response
    }

    override suspend fun getListOfProducts(type: String): RepoResponse<GenericResponse<List<Collections>>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getListOfProducts(type)
        }

    override suspend fun getListProductBySlug(
        slug: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>> = withContext(Dispatchers.IO) {
        // marker is passed through unchanged, including null.
        remoteDataSource.getListProductBySlug(slug, pageSize, marker)
    }

    override suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getProductById(productId)
        }

    override suspend fun saveListExtendedCollections(collectionsList: List<Collections>) =
        withContext(Dispatchers.IO) {
            localDataSource.saveListExtendedCollections(collectionsList)
        }

    override suspend fun searchProductByQuery(
        query: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>> = withContext(Dispatchers.IO) {
        remoteDataSource.searchProductByQuery(query, pageSize, marker)
    }


}

/*
 * Declares the suspending operations a product source offers: collection lists, extended
 * collections with a matching save, a single product by id, and product lists by slug or search
 * query that take a page size and an optional marker. Each read wraps its payload in
 * GenericResponse inside RepoResponse, so callers handle success and failure in the same shape.
 */
package com.elnevik.storefrontapp.data.product

import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface ProductDataSource {
    suspend fun getListOfProducts(type: String): RepoResponse<GenericResponse<List<Collections>>>
    /**
     * The local implementation ignores forceRemote and always reads its stored copy.
     */
    suspend fun getListExtendedCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>>
    suspend fun saveListExtendedCollections(collectionsList: List<Collections>)
    suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>>
    suspend fun getListProductBySlug(
        slug: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>>

    suspend fun searchProductByQuery(
        query: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>>
}

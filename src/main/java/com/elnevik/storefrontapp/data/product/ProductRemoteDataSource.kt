/*
 * Fetches product and collection data from the remote API by forwarding each call to the matching
 * ApiEndpoints method and wrapping the outcome in a RepoResponse. Every fetching method follows
 * one pattern: the endpoint's result goes to RepoResponse.create, and any Exception thrown is
 * caught and passed to the other create overload. Callers therefore get failures back as a value
 * instead of an exception. The class keeps no state besides the endpoints instance.
 */
package com.elnevik.storefrontapp.data.product

import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class ProductRemoteDataSource(private val endpoints: ApiEndpoints) : ProductDataSource {
    override suspend fun getListExtendedCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>> =
        try {
            val response = endpoints.getListExtendedCollections()
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    override suspend fun saveListExtendedCollections(collectionsList: List<Collections>) {
        TODO("Not yet implemented")
    }

    /**
     * The type argument is passed unchanged to the getListCollections endpoint.
     */
    override suspend fun getListOfProducts(type: String): RepoResponse<GenericResponse<List<Collections>>> =
        try {
            val response = endpoints.getListCollections(type)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    /**
     * The paging arguments are forwarded as given, so a null marker reaches the endpoint as null.
     */
    override suspend fun getListProductBySlug(
        slug: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>> =
        try {
            val response = endpoints.getListProductBySlug(slug, pageSize, marker)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    override suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>> {
        try {
            val response = endpoints.getProductById(productId)
            return  RepoResponse.create(response)
        } catch (e: Exception) {
            // Only this method prints the stack trace before wrapping the exception.
            e.printStackTrace()
            return RepoResponse.create(e)
        }
    }

    override suspend fun searchProductByQuery(
        query: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>> =
        try {
            val response = endpoints.searchProductByQuery(query, pageSize, marker)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

}

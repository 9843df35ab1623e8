/*
 * Keeps the extended collections list in SharedPreferences as one JSON string.
 * saveListExtendedCollections writes that string, and getListExtendedCollections reads it back,
 * each building the same Moshi list adapter. A read returns data only after a save has stored
 * something under the preference key; otherwise it returns a failed RepoResponse.
 */
package com.elnevik.storefrontapp.data.product

import android.content.SharedPreferences
import app.util.PrefsWriter.putValue
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import retrofit2.Response

class ProductLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
): ProductDataSource {

    override suspend fun getListOfProducts(type: String): RepoResponse<GenericResponse<List<Collections>>> {
        TODO()
    }

    override suspend fun getListExtendedCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>> {
        // The parameterized type keeps the Collections element type, which a plain List class
        // would lose to erasure.
        val type = Types.newParameterizedType(List::class.java, Collections::class.java)
        val listAdapter: JsonAdapter<List<Collections>> = moshi.adapter(type)

        // A missing key gives null, so the elvis branch returns an error response built from a
        // bare Exception.
        return prefs.getString(PREF_EXTENDED_COLLECTIONS, null)?.let {
            // Wraps the parsed list in a successful Retrofit Response, giving callers the same
            // shape as a network result.
            RepoResponse.create(Response.success(GenericResponse(listAdapter.fromJson(it) as MutableList<Collections>)))
        } ?: RepoResponse.create(Exception())

    }

    override suspend fun saveListExtendedCollections(collectionsList: List<Collections>) {
        val type = Types.newParameterizedType(List::class.java, Collections::class.java)
        val listAdapter: JsonAdapter<List<Collections>> = moshi.adapter(type)
        val json = listAdapter.toJson(collectionsList)

        // Each save replaces the whole stored string under the single key.
        prefs.putValue(PREF_EXTENDED_COLLECTIONS, json)
    }

    override suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>> {
        TODO()
    }

    override suspend fun getListProductBySlug(slug: String, pageSize: Int, marker: Int?): RepoResponse<GenericResponse<ListProducts>> {
        TODO()
    }

    override suspend fun searchProductByQuery(
        query: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>> {
        TODO()
    }

    companion object{
        /**
         * This one key is shared by the save and read methods; changing it leaves previously
         * stored data unreachable.
         */
        private const val PREF_EXTENDED_COLLECTIONS = "PREF_EXTENDED_COLLECTIONS"
    }

}

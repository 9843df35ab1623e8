/*
 * Keeps the cart id for each branch in SharedPreferences, under a key formed from a fixed prefix
 * and the branch id. getCartId, saveCartId and clearSavedCart all build that key the same way, so
 * an id saved for a branch can later be read back or removed.
 */
package com.elnevik.storefrontapp.data.basket

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.squareup.moshi.Moshi
import app.util.PrefsWriter.putValue

class BasketLocalDataSource(val moshi: Moshi, private val prefs: SharedPreferences) :
    BasketDataSource {

    companion object {

        /**
         * Used only as a prefix; the stored key is this plus "_" and the branch id.
         */
        private const val PREF_CART_ID = "PREF_CART_ID"
    }

    override val onCart: LiveData<CartResponse?>
        get() = TODO()

    override suspend fun initializeCart(branchId: Int?): RepoResponse<GenericResponse<CartResponse>>? {
        TODO()
    }

    override suspend fun getCartId(branchId: Int?): String? {
        // For branch 5 the key is "PREF_CART_ID_5"; a null branch gives "PREF_CART_ID_null", so it
        // gets a slot of its own.
        return prefs.getString(PREF_CART_ID+"_$branchId", null)
    }

    override suspend fun saveCartId(id: String?, branchId: Int?) {
        // Builds the same key as getCartId, so a later read with this branchId finds this id.
        prefs.putValue(PREF_CART_ID+"_$branchId", id)
    }

    override suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>>? {
        TODO()
    }

    override suspend fun addToCart(addToCartRequest: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>>? {
        TODO()
    }

    override suspend fun addProductQuantity(addQuantityRequest: AddQuantityRequest):  RepoResponse<GenericResponse<CartResponse>>? {
        TODO()
    }

    override suspend fun refreshCart(refreshCartRequest: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>>? {
        TODO()
    }

    override suspend fun clearCartTempData() {
        TODO()
    }

    override suspend fun updateReOrderCart(response: CartResponse?) {
        TODO()
    }

    override suspend fun clearSavedCart(branchId: Int?) {
        // Concatenation gives the same key as the template in getCartId, for example
        // "PREF_CART_ID_5". apply() updates memory at once and writes to disk in the background.
        prefs.edit().remove(PREF_CART_ID + "_" + "$branchId").apply()
    }

}

/*
 * Declares the cart operations a basket source offers: keeping a cart id for each branch,
 * fetching, adding to, refreshing and clearing a cart, and exposing the current cart as LiveData.
 * Methods that return a cart wrap the CartResponse in GenericResponse inside RepoResponse, and the
 * whole result may be null.
 */
package com.elnevik.storefrontapp.data.basket

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface BasketDataSource {

    /**
     * The observed value may itself be null, so observers must handle a missing cart.
     */
    val onCart: LiveData<CartResponse?>

    /**
     * branchId is nullable here and in getCartId, saveCartId and clearSavedCart, so
     * implementations must accept a null branch.
     */
    suspend fun initializeCart(branchId: Int?): RepoResponse<GenericResponse<CartResponse>>?

    suspend fun getCartId(branchId: Int?): String?

    suspend fun saveCartId(id: String?, branchId: Int?)

    suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>>?

    suspend fun addToCart(addToCartRequest: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>>?

    suspend fun addProductQuantity(addQuantityRequest: AddQuantityRequest): RepoResponse<GenericResponse<CartResponse>>?

    suspend fun refreshCart(refreshCartRequest: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>>?

    suspend fun clearCartTempData()

    suspend fun updateReOrderCart(response: CartResponse?)

    /**
     * Takes the same branchId as saveCartId, so the id saved for a branch is the one removed.
     */
    suspend fun clearSavedCart(branchId: Int?)
}

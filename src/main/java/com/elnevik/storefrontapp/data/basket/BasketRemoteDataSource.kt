/*
 * Backs the basket data source with remote calls. Each network method passes its argument to one
 * ApiEndpoints call and wraps the result in a RepoResponse. Any Exception thrown on the way is
 * caught and wrapped too, so callers inspect a RepoResponse instead of handling network errors
 * themselves. The class keeps no state of its own besides the endpoints instance it is given.
 */
package com.elnevik.storefrontapp.data.basket

import androidx.lifecycle.LiveData

import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class BasketRemoteDataSource(private val endpoints: ApiEndpoints) : BasketDataSource {

    override suspend fun initializeCart(branchId: Int?): RepoResponse<GenericResponse<CartResponse>> {
        // A failure such as a lost connection lands in the catch and becomes an error RepoResponse
        // built from the exception.
        return try {
            // branchId is not used here, so the endpoint is called the same way for any branch.
            val res = endpoints.initializeCart()
            RepoResponse.create(res)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun clearSavedCart(branchId: Int?) {
        TODO()
    }

    override suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>> {
        return try {
            // cartId reaches the endpoint unchecked, so an empty or malformed id is left for the
            // server to reject.
            val res = endpoints.getCart(cartId)
            RepoResponse.create(res)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getCartId(branchId: Int?): String {
        TODO()
    }

    override val onCart: LiveData<CartResponse?>
        get() = TODO()

    override suspend fun addToCart(request: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>> {
        return try {
            val res = endpoints.addToCart(request)
            RepoResponse.create(res)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun clearCartTempData() {
        TODO()
    }

    override suspend fun saveCartId(
        id: String?,
        branchId: Int?
    ) {
        TODO()
    }

    override suspend fun addProductQuantity(request: AddQuantityRequest): RepoResponse<GenericResponse<CartResponse>> {
        return try {
            // The request is forwarded unchanged to the endpoint named addCartsQuantity.
            val res = endpoints.addCartsQuantity(request)
            RepoResponse.create(res)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun updateReOrderCart(response: CartResponse?) {
        TODO()
    }

    override suspend fun refreshCart(request: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>> {
        return try {
            // Returns the updated cart or a wrapped error in the same shape as the other cart
            // calls.
            val res = endpoints.refreshCart(request)
            RepoResponse.create(res)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }


}

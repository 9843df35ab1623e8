/*
 * Wraps a remote and a local BasketDataSource behind the same interface. Remote cart calls run on
 * the IO dispatcher, and a successful result is published to an observable cart, while cart ids
 * are stored and read only through the local source. Each remote call returns its response
 * unchanged, whether it succeeded or failed. The clearing methods post null so observers see no
 * cart.
 */
package com.elnevik.storefrontapp.data.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasketRepository constructor(
    private val remoteDataSource: BasketDataSource,
    private val localDataSource: BasketDataSource
) : BasketDataSource {

    /**
     * Writes use postValue because they happen off the main thread. When several values are posted
     * quickly, observers may only receive the last one.
     */
    private val _onCart = MutableLiveData<CartResponse?>()
    override val onCart: LiveData<CartResponse?>
        get() = _onCart

    override suspend fun initializeCart(branchId: Int?): RepoResponse<GenericResponse<CartResponse>>? {
        return withContext(Dispatchers.IO) {
            // with makes the response the receiver, so returning this passes failures through
            // untouched and leaves onCart as it was.
            with(remoteDataSource.initializeCart(branchId)) {
                if (this is RepoSuccessResponse) {
                    // Only the new id is stored, keyed by branchId. The cart is not posted here,
                    // so observers see its contents only after getCart or a later call.
                    saveCartId(body.data.id, branchId)
                }
                this
            }
        }
    }

    override suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>>? {
        return withContext(Dispatchers.IO) {
            with(remoteDataSource.getCart(cartId)) {
                if (this is RepoSuccessResponse) {
                    _onCart.postValue(body.data)
                }
                this
            }
        }
    }

    override suspend fun addProductQuantity(request: AddQuantityRequest): RepoResponse<GenericResponse<CartResponse>>? {
        return withContext(Dispatchers.IO) {
            with(remoteDataSource.addProductQuantity(request)) {
                if (this is RepoSuccessResponse) {
                    _onCart.postValue(body.data)
                }
                this
            }
        }
    }

    override suspend fun addToCart(request: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>>? {
        return withContext(Dispatchers.IO) {
            with(remoteDataSource.addToCart(request)) {
                if (this is RepoSuccessResponse) {
                    _onCart.postValue(body.data)
                }
                this
            }
        }
    }

    override suspend fun refreshCart(request: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>>? {
        return withContext(Dispatchers.IO) {
            with(remoteDataSource.refreshCart(request)) {
                if (this is RepoSuccessResponse) {
                    _onCart.postValue(body.data)
                }
                this
            }
        }
    }

    /**
     * branchId may be null and is handed to the local source as is, so a null branch gets its own
     * stored id.
     */
    override suspend fun saveCartId(id: String?, branchId: Int?) {
        return withContext(Dispatchers.IO) {
            localDataSource.saveCartId(id, branchId)
        }
    }

    override suspend fun getCartId(branchId: Int?): String? {
        return withContext(Dispatchers.IO) {
            localDataSource.getCartId(branchId)
        }
    }

    override suspend fun clearCartTempData() {
        // postValue can be called from any thread, so no dispatcher switch is needed.
        _onCart.postValue(null)
    }

    override suspend fun clearSavedCart(branchId: Int?) {
        withContext(Dispatchers.IO) {
            // Reset the observed cart alongside clearing the stored cart id
            launch(Dispatchers.Default) { _onCart.postValue(null) }
            localDataSource.clearSavedCart(branchId)
        }
    }

    /**
     * The given response is posted as is; passing null empties the observed cart.
     */
    override suspend fun updateReOrderCart(response: CartResponse?) {
        _onCart.postValue(response)
    }
}

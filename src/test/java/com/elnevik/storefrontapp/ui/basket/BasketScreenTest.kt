package com.elnevik.storefrontapp.ui.basket

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartBinding
import app.databinding.CartFragmentBinding
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.basket.cart.CartFragment
import com.makane.pizzasqrd.R

/** What the basket and checkout gate tests share: the backend on edited seed data, a filled cart and the basket screen. */
abstract class BasketScreenTest : SignedInScreenTest() {

    /** Starts the backend on the seed data as changed by [edit], with the store open all week unless the edit says otherwise. */
    @Suppress("UNCHECKED_CAST")
    protected fun startBackendWith(mode: Int, edit: (MutableMap<String, Any?>) -> Unit = {}) = startBackend(mode) { data ->
        (data["store"] as MutableMap<String, Any?>)["opening_times"] = listOf("SAT", "SUN", "MON", "TUE", "WED", "THU", "FRI")
            .map { mapOf("day" to it, "open" to "00:00", "close" to "24:00") }
        edit(data)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun MutableMap<String, Any?>.product(pk: Int) = (this["products"] as List<MutableMap<String, Any?>>).first { it["pk"] == pk.toDouble() }

    /** The cart as the backend has it now. */
    protected fun backendCart(): CartResponse = call {
        get<BasketDataSource>().getCart(get<BasketDataSource>().getCartId(get<StoreDataSource>().getCurrentBranchId())!!).data()
    }

    /** Opens AppActivity on the basket; its binding and the list of the cart screen inside it. */
    protected fun openBasket(): Pair<CartBinding, RecyclerView> {
        val basket = open(R.id.basketFragment, BasketFragment::class.java)
        val cart = runUntil { basket.childFragmentManager.findFragmentById(R.id.fragment_cart_container)?.takeIf { it is CartFragment }?.view }
        return DataBindingUtil.getBinding<CartBinding>(basket.requireView())!! to DataBindingUtil.getBinding<CartFragmentBinding>(cart)!!.cartRc
    }
}

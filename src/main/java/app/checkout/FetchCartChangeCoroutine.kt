/*
 * Converts the basket data source's cart LiveData into a flow and maps each cart it emits to a
 * view-model reaction. A null cart sets the done event, an empty cart sets the back-to-basket
 * event, and any other cart triggers onCartUpdated.
 */
package app.checkout

import androidx.lifecycle.asFlow
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import kotlinx.coroutines.flow.FlowCollector

object FetchCartChangeCoroutine {
    suspend fun fetchCartChange(vm: BaseCheckoutViewModel) {
        // A flow made by asFlow does not finish on its own, so this call suspends until its
        // coroutine is cancelled.
        vm.basketDataSource.onCart.asFlow().collect(CartChangeCollector(vm))
    }

    internal class CartChangeCollector(val vm: BaseCheckoutViewModel) :
        FlowCollector<CartResponse?> {
        override suspend fun emit(value: CartResponse?) {
            if (value === null) {
                vm.doneEvent.value = true
            } else {
                // A null count is treated as 0, so both a missing count and a zero count send the
                // user back to the basket.
                if ((value.getCount() ?: 0) <= 0) {
                    vm.backToBasketEvent.value = true
                } else {
                    vm.onCartUpdated()
                }
            }
        }
    }
}

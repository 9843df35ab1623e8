/*
 * Prepares one order-history item for display and reordering. setOrder stores the order and starts
 * two coroutines. One reprices each purchase and then publishes the list. The other applies the
 * selected currency, loads the store mode, and then publishes the payment totals, note, name,
 * address summary and reorder visibility. reorder uses the stored order's id and a fetched cart id
 * to ask the repository for a reordered cart, which it passes to the basket data source.
 */
package orderdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.orders.OrdersHistoryViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.EnumDeliveryMethod
import com.elnevik.storefrontapp.data.ordershistory.OrdersHistoryDataSource
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.trackingorder.Address
import com.elnevik.storefrontapp.data.trackingorder.EnumOrderState
import kotlinx.coroutines.launch

class OrderDetailsViewModel(
    ctx: AppContextWrapper,
    private val repository: OrdersHistoryDataSource,
    private val basketDataSource: BasketDataSource,
    private val storeDataSource: StoreDataSource
) : OrdersHistoryViewModel(ctx, repository, basketDataSource, storeDataSource) {

    /**
     * Null until setOrder is called, so calling reorder earlier builds the request with a null
     * order id.
     */
    private var localOrder: OrderHistoryItem? = null
    /**
     * The Triple holds (total, subtotal, adjustments), in the order setOrder fills it.
     */
    private val _orderPaymentSummery =
        MutableLiveData<Triple<String, String, List<CreateOrderResponse.Adjustment?>?>>()
    val orderPaymentSummery: LiveData<Triple<String, String, List<CreateOrderResponse.Adjustment?>?>> =
        _orderPaymentSummery

    private val _orderNoteSummery = SingleLiveEvent<String>()
    val orderNoteSummery: LiveData<String> = _orderNoteSummery

    private val _name = SingleLiveEvent<String>()
    val name: LiveData<String> = _name

    /**
     * The Triple holds (title, mobile number or null, address text or null).
     */
    private val _orderAddressSummery = SingleLiveEvent<Triple<String, String?, String?>>()
    val orderAddressSummery = _orderAddressSummery

    private val _listPurchases = MutableLiveData<List<Purchase?>?>()
    val listPurchases: MutableLiveData<List<Purchase?>?> = _listPurchases
    /**
     * A buffer that setOrder clears and refills; the same list instance is posted to
     * _listPurchases each time.
     */
    private val localPurchasesList = arrayListOf<Purchase?>()

    /**
     * True only when the order is cancelled or in the DELIVERED state; otherwise false, including
     * when no order is set.
     */
    val reorderVisibility = SingleLiveEvent<Boolean>()
    /**
     * Starts as FLAT and is overwritten once getStoreInfo succeeds; it controls how the address is
     * formatted and whether the customer name is published.
     */
    var storeMode: EnumStoreMode = EnumStoreMode.FLAT

    private fun updateOrderAddressSummery(deliveryMethod: String?, address: Address?) {
        var title = ""
        var mobileNumber: String? = null
        var orderSummery: String? = null

        // An unmatched delivery method gives an empty title. A mobile number is set only for
        // STORE_DELIVERY with a non-empty telephone.
        title = when (deliveryMethod) {
            EnumDeliveryMethod.STORE_PICKUP.apiKey() -> {
                context.getString(com.makane.pizzasqrd.R.string.orders_delivery_store_pickup_flat)
            }

            EnumDeliveryMethod.STORE_VISIT.apiKey() -> {
                context.getString(com.makane.pizzasqrd.R.string.orders_delivery_store_visit_flat)
            }
            EnumDeliveryMethod.DINE_IN.apiKey() -> {
                context.getString(com.makane.pizzasqrd.R.string.orders_delivery_Dine_in_flat)
            }

            EnumDeliveryMethod.STORE_DELIVERY.apiKey() -> {
                if (!address?.telephone.isNullOrEmpty()) {
                    mobileNumber = address?.telephone
                }
                context.getString(com.makane.pizzasqrd.R.string.delivery_address)
            }

            else -> ""
        }



        // In FLAT mode the summary is line1 alone, or line1 and line2 joined by a comma and a
        // newline. For example, "12 Main St" and "Apt 4" give "12 Main St,\nApt 4". A null address
        // gives a null summary.
        if (storeMode == EnumStoreMode.FLAT) {

            orderSummery = if (address?.line2.isNullOrEmpty()) {
                address?.line1
            } else {
                "${address?.line1},\n${address?.line2}"
            }

        } else {

            // In other modes the summary starts with line1 (empty if null), then adds ", " and
            // each non-empty line2, city, country and postcode. For example, "12 Main St", city
            // "Leeds" and postcode "LS1" give "12 Main St, Leeds, LS1".
            val stringBuilder = StringBuilder()
            stringBuilder.append(address?.line1.orEmpty())
            if (!address?.line2.isNullOrEmpty()) {
                stringBuilder.append(", ${address?.line2}")
            }
            if (!address?.city.isNullOrEmpty()) {
                stringBuilder.append(", ${address?.city}")
            }
            if (!address?.country.isNullOrEmpty()) {
                stringBuilder.append(", ${address?.country}")
            }
            if (!address?.postcode.isNullOrEmpty()) {
                stringBuilder.append(", ${address?.postcode}")
            }

            orderSummery = stringBuilder.toString()

        }

        _orderAddressSummery.value = Triple(
            title,
            mobileNumber,
            orderSummery
        )

    }

    private fun updateReorderVisibility() {
        // cancelled is a nullable Boolean, so it is compared with true; a null order falls through
        // to false.
        reorderVisibility.value = localOrder?.let {
            if (it.cancelled == true ||
                EnumOrderState.DELIVERED.apiKey() == it.state
            )
                true
            else false
        } ?: false
    }

    fun reorder(clearExistingItems: Boolean) {
        viewModelScope.launch {
            showLoading()
            // Without a cart id no request is sent; loading is cleared and a general error toast
            // is shown.
            val cartId = fetchCartId()
            if (cartId == null) {
                showNothing()
                toastRid.value = com.makane.pizzasqrd.R.string.error_general
                return@launch
            }
            val reorderRequest = ReorderRequest(localOrder?.id, cartId, clearExistingItems)
            val response = repository.reorder(reorderRequest)
            // On success the returned cart is handed to the basket before observers are told via
            // the success flag and toast; an error response goes to showError instead.
            if (response is RepoSuccessResponse) {
                showNothing()
                val cart = response.body.data.cart
                basketDataSource.updateReOrderCart(cart)
                onReorderSuccessMutable.value = true
                toastRid.value = com.makane.pizzasqrd.R.string.reorder_sucessfully
            } else if (response is RepoErrorResponse) {
                showError(response.error, true)
            }
        }
    }

    fun setOrder(localOrder: OrderHistoryItem) {
        this.localOrder = localOrder
        // If purchases is null, the previous list and the published value are left unchanged.
        localOrder.purchases?.also {
            localPurchasesList.clear()
            localPurchasesList.addAll(it)
            // Each purchase is repriced in turn before the list is published. This coroutine and
            // the one below run independently, so their relative finishing order is not fixed.
            viewModelScope.launch {
                for (item in localPurchasesList) {
                    calculateNewPrice(null, item)
                }
                _listPurchases.value = localPurchasesList
            }
        }
        viewModelScope.launch {
            // With no selected currency, the order and its adjustments keep their existing
            // exchange fields. The rate is null if the currency code is absent from exchangeList.
            val selectedCurrency = storeDataSource.getSelectedCurrency()
            if (selectedCurrency != null) {
                val currencyExchangeRate =
                    storeDataSource.onCurrenciesRateChange.value?.exchangeList?.get(
                        selectedCurrency.currencyCode
                    )
                localOrder.exchangeRate = currencyExchangeRate
                localOrder.newCurrency = selectedCurrency.currencyCode
                localOrder.adjustments?.forEach {
                    it?.exchangeRate = currencyExchangeRate
                    it?.selectedCurrency = selectedCurrency.currencyCode
                }
            }

            // If the store info request fails, the previous storeMode is kept.
            val storeResponse = storeDataSource.getStoreInfo(false)
            if (storeResponse is RepoSuccessResponse) {
                val storeMode = storeResponse.body.data.storeMode ?: EnumStoreMode.FLAT
                this@OrderDetailsViewModel.storeMode = storeMode
            }
            // The totals are read after the currency fields are set above.
            _orderPaymentSummery.value = Triple(
                localOrder.getTotal(),
                localOrder.getSubTotal(),
                localOrder.adjustments
            )

            _orderNoteSummery.value = localOrder.orderNote

            // The customer name is published only in STANDARD mode.
            if (storeMode == EnumStoreMode.STANDARD) {
                _name.value = localOrder.address?.name
            }
            // This runs after storeMode is updated, so the address format matches the store mode
            // just loaded.
            updateOrderAddressSummery(localOrder.delivery_method, localOrder.address)
            updateReorderVisibility()

        }
    }

}

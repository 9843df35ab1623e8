/*
 * Keeps the shopper's checkout choices and turns each priced change into a create_order call:
 * delivery method, address, shipping rate, payment method, coupon or cart. A mutex serialises
 * these calls, and each success becomes the order summary and supplies the order id that later
 * calls reuse. The init coroutine creates the order once before it follows cart changes.
 * placeOrder validates the form, makes sure an order exists, then sends it. The gateway navigation
 * methods read the created order and emit one-shot events for the payment screens.
 * enablePlaceOrder is recomputed after every step that affects it.
 */
package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.DeliveryRules.PaymentOptionsEnum
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import com.elnevik.storefrontapp.data.checkout.models.Mellavex
import com.elnevik.storefrontapp.data.checkout.models.Paymennt
import com.elnevik.storefrontapp.data.checkout.models.GetOnlinePaymentCheckoutIdResponse
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.CheckoutModel
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.PayTapModel
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.PaytabsModel
import app.payment.mellavex.PaymentRequestModel
import app.payment.selection.CybeFenPaymentModel
import payment.model.PaymentModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Core of both checkouts: holds what the shopper chose (contact details, delivery method, address, time,
 * shipping rate, payment method, coupon, note, order fields), creates the order on the backend again whenever
 * one of the priced choices changes, and places it. After a placed order the saved cart is cleared and the
 * screen goes back.
 */
open class BaseCheckoutViewModel(
    appContextWrapper: AppContextWrapper,
    val storeDataSource: StoreDataSource,
    val checkoutDataSource: CheckoutDataSource,
    val basketDataSource: BasketDataSource
) : BaseViewModel(appContextWrapper, storeDataSource) {

    /**
     * Sent with create_order, shipping-rate and place-order requests; null until something assigns
     * it.
     */
    var cartID: String? = null
    /**
     * Serialises createOrder: a call waits for the previous one, so responses apply in call order
     * and the last change's totals win.
     */
    private val createOrderCalls = Mutex()
    /**
     * createOrder assigns it only on success, so a failed call keeps the earlier order; its id is
     * reused by later create, payment and place calls.
     */
    var responseCreateOrder: RepoResponse<GenericResponse<CreateOrderResponse>>? = null
    var hyperPayCheckoutId: String? = null

    private var profile: UserProfile? = null
    val userProfile: UserProfile? get() = profile
    var appAddress: AppAddress? = null
        private set
    /**
     * Region names sent with the shipping-rate request; replaced with each address.
     */
    private var geocodeRegions: List<String> = emptyList()
    /**
     * Null means no method chosen: create_order then still sends the address, and validate reports
     * DELIVERY_METHOD.
     */
    protected var selectedDeliveryMethod: DeliveryMethodInterface? = null
    var selectedPaymentMethod: PaymentMethodsInterface? = null
        private set
    private var selectedShippingRate: ShippingRateResponse? = null
    /**
     * The rates last fetched; emptied when a non-store method is chosen and searched by id in
     * selectShippingRate.
     */
    private var shippingRates: List<ShippingRateResponse> = emptyList()
    /**
     * May stay null when the delivery method's payload supplies the time.
     */
    private var selectedDeliveryTime: Date? = null
    private var couponCode: String? = null
    private var placeOrderNote: String? = null
    /**
     * Read only by validate, to require an address for store delivery.
     */
    private var showDeliveryAddress = true
    private var deliveryUnavailable = false
    private var paymentMethodUnavailable = false
    private var customFields: List<CustomField> = emptyList()
    /**
     * Null until setInStoreCustomFields; sent as is with place-order and checked against required
     * fields in validate.
     */
    private var orderFields: MutableList<CustomFieldsRequest>? = null

    val doneEvent = SingleLiveEvent<Boolean>()
    val backToBasketEvent = SingleLiveEvent<Boolean>()
    val done: LiveData<Boolean> = doneEvent

    val showOrderNoteData = MutableLiveData<Boolean>()
    val showOrderNote: LiveData<Boolean> = showOrderNoteData
    val storeModeFlatData = MutableLiveData<Boolean>()
    val onStoreModeFlat: LiveData<Boolean> = storeModeFlatData
    val staticPagesData = MutableLiveData<List<StaticPage>?>()
    val onStaticPages: LiveData<List<StaticPage>?> = staticPagesData

    private val _orderSummary = MutableLiveData<CreateOrderResponse>()
    val orderSummary: LiveData<CreateOrderResponse> = _orderSummary
    private val _showDeliveryFeesHint = MutableLiveData<Boolean>()
    val showDeliveryFeesHint: LiveData<Boolean> = _showDeliveryFeesHint
    private val _purchaseUnderMinimum = MutableLiveData<String?>()
    val purchaseUnderMinimum: LiveData<String?> = _purchaseUnderMinimum
    private val _onShippingRates = MutableLiveData<List<ShippingRateResponse>>()
    val onShippingRates: LiveData<List<ShippingRateResponse>> = _onShippingRates
    private val _paymentMethods = MutableLiveData<ArrayList<PaymentOptionsEnum>>()
    val paymentMethods: LiveData<ArrayList<PaymentOptionsEnum>> = _paymentMethods
    private val _showCustomFields = MutableLiveData<Boolean>()
    val showCustomFields: LiveData<Boolean> = _showCustomFields
    /**
     * One-shot; filled only when publishOrderCustomFields is called, with the enabled fields of
     * the last fetch.
     */
    private val _onOrderCustomFields = SingleLiveEvent<List<CustomField>>()
    val onOrderCustomFields: LiveData<List<CustomField>> = _onOrderCustomFields
    /**
     * Receives both the form errors from validate and server validation errors other than cart
     * issues.
     */
    private val _onValidation = SingleLiveEvent<HashMap<EnumFormValidation, String>>()
    val onValidation: LiveData<HashMap<EnumFormValidation, String>> = _onValidation
    private val _enablePlaceOrder = MutableLiveData<Boolean>()
    val enablePlaceOrder: LiveData<Boolean> = _enablePlaceOrder
    val onOpenPopupNotification = SingleLiveEvent<CharSequence?>()
    /**
     * Carries the CART_ISSUE message that handleError takes out of a validation error.
     */
    val cartProductsChanged = SingleLiveEvent<CharSequence?>()

    /** Online payment: the screens that take the shopper through the chosen gateway. */
    val moveToPayment = SingleLiveEvent<PaymentMethodsInterface>()
    val moveToCheckoutPayment = SingleLiveEvent<CheckoutModel>()
    val moveToCybeFen = SingleLiveEvent<CybeFenPaymentModel>()
    val moveToHyperPayPayment = SingleLiveEvent<String>()
    val moveToPayTabsPayment = SingleLiveEvent<PaytabsModel>()
    val moveToPaymennt = SingleLiveEvent<PaymentModel>()
    val moveToMellavexRequest = SingleLiveEvent<PaymentRequestModel>()
    val moveToPagSeguroPayment = SingleLiveEvent<String>()
    val moveToPayTapPayment = SingleLiveEvent<PayTapModel>()
    val moveToMellavexPayment = SingleLiveEvent<String>()
    /** The created order and the gateway's transaction, to be added to the order as its payment. */
    val moveToAddPaymentInvisible = SingleLiveEvent<Pair<Int, String>>()
    val showStateLayout = SingleLiveEvent<Boolean>()
    val hideStateLayout = SingleLiveEvent<Boolean>()
    val onGoToPayment = SingleLiveEvent<Boolean>()

    init {
        // One coroutine runs these in order, so the first create_order starts only after the two
        // set-up calls return.
        viewModelScope.launch {
            initData()
            fetchStoreInfo()
            createOrder()
            // then the cart's changes are followed: each one creates the order again
            FetchCartChangeCoroutine.fetchCartChange(this@BaseCheckoutViewModel)
        }
    }

    /**
     * Changes no request by itself: the profile's phone and email reach the backend only through
     * the address of the next createOrder or shipping-rate call.
     */
    open fun setUserProfile(profile: UserProfile?) {
        this.profile = profile
        updatePlaceOrderEnabled()
    }

    fun setShowDeliveryAddress(show: Boolean) {
        showDeliveryAddress = show
    }

    /**
     * Sets the method without the side effects of onDeliveryMethodChanged: no payment options,
     * rates, fields or new order.
     */
    fun setDeliveryMethod(method: DeliveryMethodInterface?) {
        selectedDeliveryMethod = method
    }

    open fun onDeliveryMethodChanged(deliveryMethod: DeliveryMethodInterface?) {
        // Captured before the overwrite so the apiRef comparison below can tell a real change from
        // a reselection.
        val previous = selectedDeliveryMethod
        selectedDeliveryMethod = deliveryMethod
        // Options come in a fixed order, ONLINE before MANUAL; a method without rules gives an
        // empty list.
        _paymentMethods.value = ArrayList<PaymentOptionsEnum>().apply {
            deliveryMethod?.deliveryRules?.paymentOptions?.let {
                if (it.online) add(PaymentOptionsEnum.ONLINE)
                if (it.manual) add(PaymentOptionsEnum.MANUAL)
            }
        }
        // Only store delivery has shipping rates, so any other method drops the rate list and the
        // choice.
        if (deliveryMethod !is StoreDelivery) {
            selectedShippingRate = null
            shippingRates = emptyList()
            _onShippingRates.value = shippingRates
        }
        // Runs against the summary still on screen, with the new method's minimum; createOrder
        // checks again once the new totals arrive.
        checkMinimumPurchase()
        // Equal apiRefs, including null to null, skip the refetch; null to a method counts as a
        // change.
        if (previous?.apiRef != deliveryMethod?.apiRef) {
            fetchCustomFields()
            // Sequential in one coroutine: the rates are fetched only after create_order returns.
            viewModelScope.launch {
                createOrder()
                fetchShippingRates()
            }
        }
        // Recomputed at once; the launched createOrder recomputes again when it finishes.
        updatePlaceOrderEnabled()
    }

    /** The address to deliver to and the region names the geocoder gave for it. */
    fun setAddressAndRegions(addressAndRegions: Pair<AppAddress, List<String>>) {
        appAddress = addressAndRegions.first
        geocodeRegions = addressAndRegions.second
        // A rate chosen for the old address is dropped, so the new order is created without one.
        selectedShippingRate = null
        viewModelScope.launch {
            createOrder()
            fetchShippingRates()
        }
    }

    val selectedDate: Date? get() = selectedDeliveryTime

    fun setSelectedDeliveryTime(date: Date?) {
        selectedDeliveryTime = date
        updatePlaceOrderEnabled()
    }

    fun onPaymentMethodChanged(paymentMethod: PaymentMethodsInterface?) {
        // Computed before the overwrite; the custom-field fetch below then already sees the new
        // payment method.
        val changed = selectedPaymentMethod?.apiRef != paymentMethod?.apiRef
        selectedPaymentMethod = paymentMethod
        if (changed) {
            viewModelScope.launch { createOrder() }
            fetchCustomFields()
        }
        updatePlaceOrderEnabled()
    }

    fun selectShippingRate(rateId: String?) {
        // An id that matches no rate finds nothing, which clears every flag and the selection.
        val rate = shippingRates.firstOrNull { it.id == rateId }
        // Flags are refreshed before the early return so the list matches the selection either
        // way. Example: rates a and b with a chosen; selecting b flags b and creates the order
        // again, while selecting a again changes nothing.
        shippingRates.forEach { it.isSelected = it === rate }
        if (selectedShippingRate?.id == rate?.id) return
        selectedShippingRate = rate
        viewModelScope.launch { createOrder() }
        // Runs at once with the old order response; createOrder recomputes when its reply arrives.
        updatePlaceOrderEnabled()
    }

    fun applyPromotionsCode(code: String?) {
        // Example: " SAVE10 " becomes "SAVE10"; blank or null becomes null, which removes the
        // coupon.
        val newCode = code?.trim()?.takeIf { it.isNotEmpty() }
        // An unchanged code, after trimming, sends nothing.
        if (newCode == couponCode) return
        couponCode = newCode
        viewModelScope.launch { createOrder() }
    }

    fun setPlaceOrderNote(note: String?) {
        // Stored only; sent with place-order.
        placeOrderNote = note
    }

    fun setPaymentMethodUnavailable(unavailable: Boolean?) {
        // Null counts as available.
        paymentMethodUnavailable = unavailable == true
        updatePlaceOrderEnabled()
    }

    fun setDeliveryUnavailable(unavailable: Boolean?) {
        deliveryUnavailable = unavailable == true
        updatePlaceOrderEnabled()
    }

    /** The values of the order's custom fields as the shopper filled them in. */
    fun setInStoreCustomFields(fields: MutableList<CustomFieldsRequest>?) {
        orderFields = fields
    }

    /** Opens the order's custom fields of the chosen delivery and payment method. */
    fun publishOrderCustomFields() {
        // Publishes whatever the last custom-field fetch kept, which is an empty list before any
        // fetch succeeds.
        _onOrderCustomFields.value = customFields
    }

    fun onCartUpdated() {
        // Creates the order again, then refetches rates for the changed cart.
        viewModelScope.launch {
            createOrder()
            fetchShippingRates()
        }
    }

    open fun handleError(throws: Throwable) {
        // A cart problem takes precedence: its message goes to cartProductsChanged, and the other
        // field errors in the same exception are not published.
        if (throws is ValidationException) {
            if (throws.validation.containsKey(EnumFormValidation.CART_ISSUE)) {
                cartProductsChanged.value = throws.validation[EnumFormValidation.CART_ISSUE]
            } else {
                _onValidation.value = throws.validation
            }
        } else {
            // Any non-validation failure goes to showError.
            showError(throws, true)
        }
    }

    /** Creates (or updates) the order on the backend with the current choices, one call at a time so that the last change's totals are the order summary. */
    suspend fun createOrder() = createOrderCalls.withLock {
        // The address is sent only with no method yet or with store delivery; lastOrderId carries
        // the id of the last created order, null before the first success.
        val request = CreateOrderRequest(
            address = if (selectedDeliveryMethod == null || selectedDeliveryMethod is StoreDelivery) addressWithContact() else null,
            cartId = cartID,
            couponCode = couponCode,
            distance = null,
            paymentMethod = selectedPaymentMethod?.apiRef,
            shippingRate = selectedShippingRate,
            lastOrderId = lastOrderId()
        )
        // Loading shows for the whole call, which runs inside the mutex; every branch below hides
        // it again.
        showLoading()
        val response = checkoutDataSource.createOrder(request)
        when (response) {
            is RepoSuccessResponse -> {
                showNothing()
                responseCreateOrder = response
                val order = response.body.data
                // With a selected currency, the order and each adjustment get its code and the
                // rate from the latest currency list; a code missing from that list leaves the
                // rate null.
                storeDataSource.getSelectedCurrency()?.let { currency ->
                    order.selectedCurrency = currency.currencyCode
                    order.exchangeRate = storeDataSource.onCurrenciesRateChange.value?.exchangeList?.get(currency.currencyCode)
                    order.adjustments?.forEach {
                        it?.selectedCurrency = currency.currencyCode
                        it?.exchangeRate = order.exchangeRate
                    }
                }
                _orderSummary.value = order
                // A null hint flag counts as false.
                _showDeliveryFeesHint.value = order.deliveryFeesHintMessage ?: false
                // Rechecked here because the minimum compares against the subtotal just stored.
                checkMinimumPurchase()
            }
            is RepoErrorResponse -> {
                showNothing()
                val error = response.error
                if (error is ValidationException && error.validation.containsKey(EnumFormValidation.COUPON_CODE)) {
                    // A rejected coupon is forgotten, so the next create goes without it; the
                    // error is still reported below.
                    couponCode = null
                }
                handleError(error)
            }
            else -> showNothing()
        }
        // Recomputed after every outcome; a failure leaves responseCreateOrder at its last
        // success.
        updatePlaceOrderEnabled()
    }

    fun navigateToAddPaymentInvisible(transactionId: String) {
        // Without a created order nothing is emitted.
        val orderId = lastOrderId() ?: return
        moveToAddPaymentInvisible.value = Pair(orderId, transactionId)
    }

    /** Card payment of the created order on the gateway's form (Checkout.com). */
    fun navigateToCheckoutPayment(method: CheckoutPay) {
        val order = createdOrder() ?: return
        viewModelScope.launch {
            // Falls back to an empty currency when store info is not a success.
            val currency = (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data?.currency ?: ""
            // A missing order id or total ends the coroutine without emitting.
            moveToCheckoutPayment.value = CheckoutModel(method, order.orderId ?: return@launch, currency, order.totalAmount?.toDouble() ?: return@launch)
        }
    }

    /** HyperPay: the backend makes the checkout id of the created order, which the gateway's checkout takes. */
    fun navigateToHyperPayPayment() = fetchPaymentData {
        // The id is kept on the view model as well as sent to the payment screen.
        hyperPayCheckoutId = it.checkoutId
        moveToHyperPayPayment.value = it.checkoutId
    }

    /** Paymennt (PointCheckout): the backend's checkout id and key of the created order. */
    fun navigateToPaymennt(method: Paymennt) = fetchPaymentData {
        // A missing checkout key is sent as an empty string.
        moveToPaymennt.value = PaymentModel(it.checkoutId, it.checkoutKey ?: "", method.testing)
    }

    /** The created order's checkout id and key as the backend makes them (get_payment_data), handed to [onData]. */
    private fun fetchPaymentData(onData: (GetOnlinePaymentCheckoutIdResponse) -> Unit) {
        // Needs a created order; the backend then issues the checkout data for that id.
        val orderId = lastOrderId() ?: return
        viewModelScope.launch {
            // Errors go to showError; any other response does nothing.
            when (val response = checkoutDataSource.getHyperPayCheckoutId(orderId)) {
                is RepoSuccessResponse -> onData(response.body.data)
                is RepoErrorResponse -> showError(response.error, true)
                else -> {}
            }
        }
    }

    /** Mellavex hosted page: the created order's payment request with the store's Mellavex settings. */
    fun navigateToMellavexPayment(method: Mellavex) {
        val order = createdOrder() ?: return
        viewModelScope.launch {
            // Without a successful store info nothing is emitted.
            val store = (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data ?: return@launch
            // Positional: amount, currency, the profile's email, country, order id, then the
            // method's secret key, terminal id and password, and an empty last value.
            moveToMellavexRequest.value = PaymentRequestModel(
                order.totalAmount?.toString() ?: "", store.currency ?: "", userProfile?.email ?: "", store.country,
                order.orderId?.toString() ?: "", method.secretKey, method.terminalId, method.password, ""
            )
        }
    }

    /** The address with the contact's phone and email where it has none (an address picked on the map has only its place). */
    private fun addressWithContact(): AppAddress? = appAddress?.let {
        // A blank or null telephone or email falls back to the profile's, and copy leaves the
        // stored appAddress as it was. Example: telephone "" with a profile phone set sends the
        // profile phone.
        it.copy(telephone = it.telephone?.ifBlank { null } ?: profile?.phone, email = it.email?.ifBlank { null } ?: profile?.email)
    }

    /** The order as the last create_order made it, if that call succeeded. */
    private fun createdOrder(): CreateOrderResponse? =
        (responseCreateOrder as? RepoSuccessResponse<GenericResponse<CreateOrderResponse>>)?.body?.data

    /**
     * Null before any successful create_order.
     */
    private fun lastOrderId(): Int? = createdOrder()?.orderId

    /**
     * Called after create_order on address, delivery or cart changes; suspends until the rates
     * request returns.
     */
    suspend fun fetchShippingRates() {
        val method = selectedDeliveryMethod
        val address = addressWithContact()
        // Only store delivery with a known address asks for rates; otherwise the current list is
        // left untouched.
        if (method !is StoreDelivery || address == null) return
        val request = ShippingRateRequest(address, cartID, method.apiRef, geocodeRegions.toMutableList())
        when (val response = checkoutDataSource.getShippingRate(request)) {
            is RepoSuccessResponse -> {
                shippingRates = response.body.data
                // The fresh list gets the flag of the rate chosen before, matched by id.
                selectedShippingRate?.let { selected -> shippingRates.forEach { it.isSelected = it.id == selected.id } }
                _onShippingRates.value = shippingRates
            }
            is RepoErrorResponse -> handleError(response.error)
            else -> {}
        }
        // Recomputed even when no request was made.
        updatePlaceOrderEnabled()
    }

    private fun fetchCustomFields() {
        // Without a delivery method nothing is fetched; a missing payment method is sent as an
        // empty string.
        val method = selectedDeliveryMethod?.apiRef ?: return
        val payment = selectedPaymentMethod?.apiRef ?: ""
        viewModelScope.launch {
            when (val response = checkoutDataSource.getCustomFields(method, payment)) {
                is RepoSuccessResponse -> {
                    // Fields whose enabled is null are kept; only an explicit false removes one.
                    customFields = response.body.data.filter { it.enabled != false }
                    // Hides the fields section when the methods have no enabled fields.
                    _showCustomFields.value = customFields.isNotEmpty()
                }
                is RepoErrorResponse -> showError(response.error, true)
                else -> _showCustomFields.value = false
            }
        }
    }

    private fun checkMinimumPurchase() {
        val minimum = selectedDeliveryMethod?.deliveryRules?.minimumPurchaseAmount
        val subtotal = _orderSummary.value?.subtotal
        // Keeps digits and dots only, so a subtotal of $1,200.50 reads as 1200.5.
        val amount = subtotal?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
        // Publishes the subtotal text when it is below the method's minimum, else null. Example:
        // subtotal "$45.50" with minimum 50 gives "$45.50"; no minimum or an unreadable subtotal
        // gives null.
        _purchaseUnderMinimum.value = if (minimum != null && amount != null && amount < minimum) subtotal else null
    }

    private fun updatePlaceOrderEnabled() {
        // Enabled only with delivery and payment available, no minimum shortfall and a successful
        // created order; the form itself is checked in placeOrder.
        _enablePlaceOrder.value = !deliveryUnavailable && !paymentMethodUnavailable &&
                _purchaseUnderMinimum.value == null && responseCreateOrder is RepoSuccessResponse
    }

    /** The fields the shopper still has to fill in before the order can be placed. */
    fun validate(): HashMap<EnumFormValidation, String> {
        val errors = HashMap<EnumFormValidation, String>()
        // Every failing check gets the same required-field message.
        val required = context.getString(R.string.required_field_msg)
        val profile = profile
        // A missing first name or a missing phone both report as NAME.
        if (profile == null || profile.firstName.isNullOrBlank() || profile.phone.isNullOrBlank()) {
            errors[EnumFormValidation.NAME] = required
        }
        val method = selectedDeliveryMethod
        if (method == null) {
            errors[EnumFormValidation.DELIVERY_METHOD] = required
        } else if (method is StoreDelivery) {
            // Store delivery needs an address when the address is shown, and a rate only when
            // rates were offered.
            if (showDeliveryAddress && appAddress == null) errors[EnumFormValidation.ADDRESS] = required
            if (shippingRates.isNotEmpty() && selectedShippingRate == null) errors[EnumFormValidation.SHIPPING_RATE] = required
        } else if (method.payload == null && selectedDeliveryTime == null) {
            // Other methods need a time unless their payload is set; placeOrder then takes the
            // time from the payload.
            errors[EnumFormValidation.DELIVERY_TIME] = required
        }
        if (selectedPaymentMethod == null) errors[EnumFormValidation.PAYMENT_METHOD] = required
        // A required field passes only if its matching entry has at least one non-blank value; a
        // field absent from orderFields fails.
        val missingField = customFields.any { field ->
            field.required == true && orderFields?.firstOrNull { it.id == field.id }?.value?.any { it.isNotBlank() } != true
        }
        if (missingField) errors[EnumFormValidation.ORDER_CUSTOM_FIELDS] = required
        // An empty map means the form is complete.
        return errors
    }

    fun placeOrder() {
        // Errors stop here and go to onValidation; nothing is sent.
        val errors = validate()
        if (errors.isNotEmpty()) {
            _onValidation.value = errors
            return
        }
        viewModelScope.launch {
            // Retries create_order when responseCreateOrder does not hold a success; if there is
            // still no order id, the coroutine ends silently.
            if (responseCreateOrder !is RepoSuccessResponse) createOrder()
            val orderId = lastOrderId() ?: return@launch
            // An explicit time wins; otherwise a Long payload is read as epoch milliseconds.
            val time = selectedDeliveryTime ?: (selectedDeliveryMethod?.payload as? Long)?.let { Date(it) }
            // deliveryTime is ISO 8601 with an offset, such as T18:30:00+03:00 after the date;
            // Locale.ENGLISH keeps ASCII digits whatever the app language.
            val request = PlaceOrderRequest(
                cartId = cartID,
                deliveryMethod = selectedDeliveryMethod?.apiRef,
                deliveryTime = time?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH).format(it) },
                orderFields = orderFields,
                orderId = orderId,
                paymentMethod = selectedPaymentMethod?.apiRef,
                shippingRate = selectedShippingRate,
                placeOrderNote = placeOrderNote
            )
            showLoading()
            // Success continues in onPlaceOrderSuccess; errors hide the loading and go through
            // handleError.
            when (val response = checkoutDataSource.placeOrder(request)) {
                is RepoSuccessResponse -> @Suppress("UNCHECKED_CAST") onPlaceOrderSuccess(response as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>)
                is RepoErrorResponse -> {
                    showNothing()
                    handleError(response.error)
                }
                else -> showNothing()
            }
        }
    }

    /** A placed order paid on delivery or by transfer is complete; online payment goes through the payment screens. */
    suspend fun completeOrder() {
        // Hides loading, logs the purchase event and shows the success message before finishing.
        showNothing()
        appDependencies.logEvent("purchase")
        toastRid.value = R.string.checkout_success
        notifyCheckoutComplete()
    }

    suspend fun notifyCheckoutComplete() {
        // doneEvent fires only after the suspending clearSavedCart returns.
        clearSavedCart(this)
        doneEvent.value = true
    }
}

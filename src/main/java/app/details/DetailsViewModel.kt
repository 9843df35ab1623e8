/*
 * Drives a product-details screen: it loads a product by key, fills in variant and custom-field
 * choices, tracks quantity and stock, and publishes a formatted total and button state through
 * LiveData for the view to observe. The constructor starts a store-info request, and
 * loadParentProduct runs the main sequence: fetch, set pk and quantity, stock check, ad banner,
 * custom-field prefill, price, then variant prefill. Mutable state (parentProduct,
 * selectedVariant, quantity, cartItem, the custom-field price map) is shared by all these methods
 * and read again by updateFinalPrice. When a cartItem is set, the screen edits that item: its
 * variant, quantity and field values are restored, and the button label switches to the update
 * string.
 */
package app.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.ads.AdsBannerDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.EnumMap
import java.util.Locale

class DetailsViewModel(
    context: AppContextWrapper,
    private val productDataSource: ProductDataSource,
    internal val basketDataSource: BasketDataSource,
    private val storeDataSource: StoreDataSource,
    private val adsBannerDataSource: AdsBannerDataSource
) : BaseViewModel(context, storeDataSource) {

    /**
     * Quantity shown by the stepper; set to 1 for a new product or to the cart item's quantity
     * when editing.
     */
    internal val _onUpdateQuantity = MutableLiveData<Int>()
    val onUpdateQuantity: LiveData<Int> = _onUpdateQuantity

    /**
     * The second value is true when a variant was prefilled while the product was being published.
     */
    internal val _onProduct = MutableLiveData<Pair<Product, Boolean>>()
    val onProduct: LiveData<Pair<Product, Boolean>> = _onProduct

    internal val _onUserSelectVariant = MutableLiveData<Product>()
    val onUserSelectVariant: LiveData<Product> = _onUserSelectVariant

    private val _outOfStock = MutableLiveData<Boolean>()
    val outOfStock: LiveData<Boolean> = _outOfStock

    private val _onUpdateFinalPrice = MutableLiveData<String>()
    val onUpdateFinalPrice: LiveData<String> = _onUpdateFinalPrice

    private val _onButtonDisabled = MutableLiveData<Boolean>()
    val onButtonDisabled: LiveData<Boolean> = _onButtonDisabled

    private val _adsBanner = MutableLiveData<AdBanner?>()
    val adsBanner: LiveData<AdBanner?> = _adsBanner

    private val _onPreFilledCustomFieldsFounded = MutableLiveData<Pair<List<CustomField>, String?>>()
    val onPreFilledCustomFieldsFounded: LiveData<Pair<List<CustomField>, String?>> =
        _onPreFilledCustomFieldsFounded

    private val _onPreFilledVariant = MutableLiveData<Product>()
    val onPreFilledVariant: LiveData<Product> = _onPreFilledVariant

    /**
     * First value is the selected variant's promotion price; second is its regular price, given
     * only when promotions exist, so the view can show a strike-through.
     */
    private val _onVariantPricesChanged = MutableLiveData<Pair<String?, String?>>()
    val onVariantPricesChanged: LiveData<Pair<String?, String?>> = _onVariantPricesChanged

    private val _onCurrentStoreMode = MutableLiveData<EnumStoreMode>()
    val onCurrentStoreMode: LiveData<EnumStoreMode> = _onCurrentStoreMode

    internal val _validateVariants = SingleLiveEvent<Product>()
    val validateVariants: LiveData<Product> = _validateVariants

    internal val _validateCustomField = SingleLiveEvent<CustomField>()
    val validateCustomField: LiveData<CustomField> = _validateCustomField

    internal val _onAddedToCart = SingleLiveEvent<Boolean>()
    val onAddedToCart: LiveData<Boolean> = _onAddedToCart

    /**
     * Product fetched last by loadParentProduct; its customFields list is changed in place by the
     * prefill and apply steps.
     */
    private var parentProduct: Product? = null
    internal var selectedVariant: Product? = null
    internal var quantity = 1
    /**
     * Product key sent in the add-to-cart request: the cart item's product pk when editing,
     * otherwise the parent product's pk.
     */
    internal var pk: Int? = null

    /**
     * Extra price of each custom-field type, summed into the unit price by updateFinalPrice.
     */
    private var customFieldsPriceMap: EnumMap<EnumCustomFields, Double>? = null
    /**
     * Custom fields of the product as it was before a reload, so the user's choices can be copied
     * onto the freshly fetched fields.
     */
    private var selectedCustomFields: List<CustomField>? = null
    internal var jobProductById: Job? = null
    internal var cartItem: CartItem? = null
    /**
     * Lets the first load of a cart item keep the button disabled until the user changes
     * something; later loads skip that step.
     */
    private var isFirstOpen = true

    init {
        viewModelScope.launch {
            val response = storeDataSource.getStoreInfo(false)

            if (response is RepoSuccessResponse) {
                val storeData = (response.body as GenericResponse<Store>).data
                // A missing store mode falls back to FLAT.
                _onCurrentStoreMode.value = storeData.storeMode ?: EnumStoreMode.FLAT
            }
        }
    }

    private suspend fun loadAdsBanner() {
        when (val response = adsBannerDataSource.getAdsBanner()) {
            is RepoSuccessResponse -> {
                // Only a success updates the banner; errors leave the last value.
                _adsBanner.value = (response.body as GenericResponse<AdBanner?>).data
            }
            else -> {}
        }
    }

    // Returns the stored cart id, creating a new cart when none exists yet.
    internal suspend fun getCartId(): String? {
        // The current branch id is used both to look up and to create the cart, so each branch
        // keeps its own cart.
        var cartId = basketDataSource.getCartId(storeDataSource.getCurrentBranchId())
        if (cartId != null) return cartId

        val response = basketDataSource.initializeCart(storeDataSource.getCurrentBranchId())
        if (response is RepoSuccessResponse) {
            cartId = (response.body as GenericResponse<CartResponse>).data.id
        } else if (response is RepoErrorResponse) {
            // On error the cart id stays null, and callers must handle the null.
            showError(response.error, true)
        }
        return cartId
    }

    fun setCustomFieldsPriceMap(customFieldsPriceMap: EnumMap<EnumCustomFields, Double>) {
        this.customFieldsPriceMap = customFieldsPriceMap
        // Recomputed immediately so the shown total reflects the new field prices.
        updateFinalPrice()
    }

    private fun prefillCustomFields() {

        // The return statements inside this let leave the whole function, so when a cart item
        // exists the selection-based branch below never runs, and nothing is published if the item
        // has no custom fields.
        cartItem?.let { item ->
            val cartFields = item.customFields

            if (cartFields.isNullOrEmpty()) return
            val modifiedFields = mutableListOf<CustomField>()

            parentProduct?.customFields?.forEach { defaultField ->
                cartFields.forEach { cartField ->
                    if (defaultField.id == cartField.id) {
                        // Matching is by field id; the product's own field object is changed and
                        // collected, so only fields present in the cart item are published.
                        defaultField.flatPrice = cartField.flatPrice
                        defaultField.value = cartField.value
                        modifiedFields.add(defaultField)
                    }
                }
            }
            applyCustomFieldValues(modifiedFields)
            _onPreFilledCustomFieldsFounded.value =
                Pair(modifiedFields, parentProduct?.price?.currency)
            return
        }

        parentProduct?.customFields?.forEach { defaultField ->
            selectedCustomFields?.forEach { selectedField ->
                if (defaultField.id == selectedField.id) {
                    if (selectedField.options?.isNotEmpty() == true) {
                        val selectedOptions = mutableListOf<String>()
                        selectedField.options?.forEach { option ->
                            if (option.isSelected) selectedOptions.add(option.id ?: "")
                        }
                        // A field with options but no selected option keeps a single blank entry,
                        // which applyCustomFieldValues later ignores.
                        if (selectedOptions.isEmpty()) selectedOptions.add("")
                        defaultField.value = selectedOptions

                    } else {
                        defaultField.value = mutableListOf(selectedField.userValue ?: "")

                    }
                    defaultField.flatPrice = selectedField.flatPrice
                }

            }
        }
        // All of the product's fields are published here, not only the matched ones.
        parentProduct?.customFields?.let {
            applyCustomFieldValues(it)
            _onPreFilledCustomFieldsFounded.value =
                Pair(it, parentProduct?.price?.currency)
        }

    }

    private fun prefillSelectedVariant(): Boolean {

        cartItem?.let { item ->
            if (selectedVariant == null) return false
            selectedVariant =
                parentProduct?.variants?.firstOrNull { it?.pk == item.product?.pk }
            selectedVariant?.let { variant ->
                _onPreFilledVariant.value = variant
                return true
            }
            return false
        } ?: run {
            // Without a cart item, the variant currently held in selectedVariant is re-published.
            selectedVariant?.let { variant ->
                _onPreFilledVariant.value = variant
                return true
            }
            return false
        }
    }

    /**
     * Fallback used after publishing the product: looks up the cart item's variant by pk even when
     * no variant was selected before.
     */
    private fun selectPrefilledVariant() {

        cartItem?.let { item ->
            selectedVariant =
                parentProduct?.variants?.firstOrNull { it?.pk == item.product?.pk }
            selectedVariant?.let { variant ->
                _onPreFilledVariant.value = variant
            }
        }
    }

    /**
     * Returns the first enabled field that breaks its rules, or null when all pass. Example:
     * maxSelectionNum 3, minSelectionNum 0 and 4 selected options gives maxSelected only, and 4 >
     * 3 makes the field invalid.
     */
    internal fun findInvalidCustomField(): CustomField? {

        var optionsNotEnabled = true

        parentProduct?.customFields?.filter {
            it.enabled == true
        }?.forEach { customField ->

            val options = customField.options

            if (options != null && options.isNotEmpty()) {
                // Non-checkbox option fields are checked only unless required is explicitly false;
                // a null required is still checked.
                if (customField.enumFieldsType != EnumCustomFields.UI_CHECKBOX && customField.required == false) {
                    return@forEach
                }

                optionsNotEnabled = true
                options.forEach { option ->
                    if (option.enabled == true) {
                        optionsNotEnabled = false
                    }
                }

                // A field with no enabled option cannot be satisfied, so it is skipped.
                if (optionsNotEnabled) return@forEach

                val selectedOptions = options.filter { option -> option.isSelected }
                // Dropdown-style fields need at least one selection; checkboxes may have none
                // unless a minimum applies.
                if (customField.enumFieldsType != EnumCustomFields.UI_CHECKBOX && selectedOptions.isEmpty())
                    return customField

                // A limit counts only when it is above zero; a null limit becomes -1 and so is
                // treated as absent.
                val maxSelected = (customField.maxSelectionNum ?: -1) > 0
                val minSelected = (customField.minSelectionNum ?: -1) > 0
                val selectedCount = selectedOptions.count()

                if (maxSelected && !minSelected && selectedCount > (customField.maxSelectionNum
                        ?: -1)
                ) {
                    return customField
                }

                if (!maxSelected && minSelected && selectedCount < (customField.minSelectionNum
                        ?: -1)
                ) {
                    return customField
                }

                if (maxSelected && minSelected && (selectedCount < (customField.minSelectionNum
                        ?: -1) || selectedCount > (customField.maxSelectionNum
                        ?: -1))
                ) {
                    return customField
                }
            } else {

                // Text fields fail only when required is true and the entered value is null or
                // empty.
                if (customField.userValue.isNullOrEmpty() && customField.required == true) {
                    return customField
                }
            }

        }
        return null
    }

    internal fun buildAddToCartRequest(cartId: String): AddToCartRequest {

        val customFields = mutableListOf<CustomFieldsRequest>()

        // Every custom field is sent, including disabled ones; option fields send the ids of
        // selected options, others send the typed value.
        parentProduct?.customFields?.forEach { customField ->
            val options = customField.options
            if (options != null && options.isNotEmpty()) {
                val selectedOptions = mutableListOf<String>()
                options.forEach { option ->
                    if (option.isSelected) selectedOptions.add(option.id ?: "")
                }
                if (selectedOptions.isEmpty()) selectedOptions.add("")
                customFields.add(CustomFieldsRequest(selectedOptions, customField.id ?: ""))
            } else {
                val userValue = mutableListOf(customField.userValue ?: "")
                customFields.add(CustomFieldsRequest(userValue, customField.id ?: ""))
            }
        }

        return AddToCartRequest(
            cartId,
            pk ?: -1,
            quantity,
            arrayListOf(),
            customFields,
            null
        )
    }

    fun setCartItemAndLoad(pk: Int?, cartItem: CartItem?) {
        // An explicit pk wins over the cart item's parent_pk; when both are null the call returns
        // before cartItem is stored.
        val checkPK = pk ?: cartItem?.product?.parent_pk ?: return
        this.cartItem = cartItem
        loadParentProduct(checkPK)
    }

    fun loadParentProduct(parentProductPk: Int) {

        // The job is kept in jobProductById.
        jobProductById = viewModelScope.launch {

            showLoading()

            // Captured before the fetch replaces parentProduct, so the previous selections can be
            // reapplied by prefillCustomFields.
            selectedCustomFields = parentProduct?.customFields

            when (val response =
                productDataSource.getProductById(parentProductPk)) {

                is RepoSuccessResponse -> {
                    parentProduct =
                        (response.body as GenericResponse<Product?>).data

                    // Runs on the parent and each variant before any price is read by
                    // updateFinalPrice.
                    calculateNewPrice(parentProduct)

                    parentProduct?.variants?.forEach { calculateNewPrice(it) }

                    if (cartItem != null) {
                        // Editing uses the cart item's product pk, which may be a variant, and its
                        // quantity, defaulting to 1.
                        pk = cartItem!!.product?.pk
                        quantity = cartItem!!.quantity ?: 1

                    } else {
                        pk = parentProduct?.pk
                        quantity = 1
                    }

                    // Out of stock only when quantity tracking is on and the stock is null or zero
                    // or below; untracked products are never out of stock.
                    _outOfStock.value = parentProduct != null &&
                            parentProduct!!.trackQuantity == true &&
                            (parentProduct!!.quantity ?: 0) <= 0

                    _onButtonDisabled.value = _outOfStock.value == true

                    // On the first open of a cart item nothing has changed yet, so the update
                    // button starts disabled.
                    if (cartItem != null && isFirstOpen) {
                        _onButtonDisabled.value = true
                    }

                    _onUpdateQuantity.value = quantity

                    loadAdsBanner()

                    // Field values must be applied before updateFinalPrice and before the product
                    // is published, so the view receives the restored selections.
                    prefillCustomFields()

                    updateFinalPrice()

                    parentProduct?.let {
                        _onProduct.value = Pair(it, prefillSelectedVariant())
                    }

                    // When no variant was prefilled but a cart item is being edited, the variant
                    // is looked up directly from the cart item.
                    _onProduct.value?.let { product ->
                        if (!product.second && cartItem != null) {
                            selectPrefilledVariant()
                        }
                    }

                    isFirstOpen = false
                    // The loading state is cleared only after every step above has run.
                    showNothing()
                }

                is RepoErrorResponse -> {
                    showError(response.error, true)
                }

                else -> {
                    showNothing()
                }
            }
        }
    }

    fun increaseQuantity() {

        if (_outOfStock.value == true) return
        // An empty branch: the button is re-enabled only when editing a cart item whose button is
        // currently disabled.
        if (cartItem == null || _onButtonDisabled.value != true) {

        } else {
            _onButtonDisabled.value = false
        }
        quantity += 1
        _onUpdateQuantity.value = quantity
        updateFinalPrice()
    }

    fun decreaseQuantity() {

        if (_outOfStock.value == true) return
        // Same as increaseQuantity, except that at quantity 1 the button stays disabled because no
        // change will follow.
        if (cartItem == null || _onButtonDisabled.value != true || quantity <= 1) {

        } else {
            _onButtonDisabled.value = false
        }

        // Quantity never drops below 1.
        if (quantity == 1) return
        quantity -= 1
        _onUpdateQuantity.value = quantity
        updateFinalPrice()
    }

    fun updateFinalPrice() {

        // Variant prices are published first, independent of the total below.
        selectedVariant?.let {
            _onVariantPricesChanged.value = Pair(
                it.getPromotionsPrice(),
                if (it.promotions != null) it.price?.value else null
            )
        }

        (selectedVariant ?: parentProduct)?.let { product ->

            val productPrice = if (product.promotions != null) {
                // A promotion price replaces the regular price; a missing price counts as 0.0.
                product.promotions?.getNewPrice()
            } else {
                product.price?.getAmount()
            }?.toDouble() ?: 0.0

            val customFieldsPrice: Double
            var finalPrice = 0.0

            if (customFieldsPriceMap.isNullOrEmpty()) {
                customFieldsPrice = 0.0
                finalPrice = productPrice * quantity
            } else {
                customFieldsPrice = customFieldsPriceMap?.values?.sum() ?: 0.0
                // Field extras are added per unit. Example: price 10.0, field extras 2.5 and 1.0,
                // quantity 2 gives (10.0 + 3.5) × 2 = 27.0, shown as "27.00" followed by the
                // currency.
                finalPrice = (productPrice + customFieldsPrice) * quantity
            }

            val currency = product.price?.finalCurrency

            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
            val formattedPrice = "%.2f".format(Locale.ENGLISH, finalPrice) + currency

            // The label says add-to-cart for a new product and update when editing a cart item.
            _onUpdateFinalPrice.value = if(cartItem == null){
                context.getString(R.string.add_to_cart, formattedPrice)
            }else{
                context.getString(R.string.update, formattedPrice)
            }
        }
    }

    /**
     * Copies stored value lists into the fields' UI state: option ids become selected options, and
     * a stored text value becomes userValue.
     */
    fun applyCustomFieldValues(customFields: List<CustomField>) {

        customFields.forEach { customField ->

            val options = customField.options

            if (options != null && options.isNotEmpty()) {

                // Dropdowns also show the name of the first selected option as their userValue.
                if (customField.enumFieldsType == EnumCustomFields.UI_DROPDOWN) {

                    customField.value?.let { selectedValues ->
                        if (selectedValues.isNotEmpty()) {
                            customField.userValue =
                                options.firstOrNull { it.id == selectedValues[0] }?.name
                        }
                    }
                }

                val selectedOptions = mutableListOf<Option>()

                customField.value?.forEach {
                    // Blank ids, such as the placeholder for an empty selection, are skipped.
                    if (!it.isBlank()) {
                        options.firstOrNull { option -> option.id == it }
                            ?.let { option -> selectedOptions.add(option) }
                    }
                }

                // Options are only set as selected here; options already selected stay selected.
                options.forEach { option ->

                    selectedOptions.firstOrNull { it.id == option.id }?.let {
                        it.isSelected = true
                    }
                }

            } else {
                customField.value?.let { userValues ->
                    if (userValues.isNotEmpty() && !(userValues.size == 1 && userValues[0].isBlank())) {
                        customField.userValue = userValues.first()
                    }
                }
            }
        }
    }

    fun enableButton() {
        // An out-of-stock product keeps its button disabled.
        if (_outOfStock.value == true) return
        _onButtonDisabled.value = false
    }

    fun reloadParentProduct(){
        // When parentProduct or its pk is null, the elvis return leaves without reloading.
        parentProduct?.pk.let{
            loadParentProduct(it?: return)
        }
    }
}

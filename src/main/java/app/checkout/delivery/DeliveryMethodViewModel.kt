/*
 * Loads the store mode and the available delivery methods, tracks which method is selected, and
 * checks the selected method's custom fields. The store mode is fetched once at construction, and
 * delivery methods are fetched on demand. Selection is kept as an isSelected flag on each method
 * object and is also published as its own stream. Validation reads that selected method, so it
 * assumes loadDeliveryMethods or selectDeliveryMethod has already set one.
 */
package app.checkout.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import kotlinx.coroutines.launch

class DeliveryMethodViewModel(
    appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    private val mutableOnDeliveryMethodsSelected = MutableLiveData<DeliveryMethodInterface>()
    val onDeliveryMethodsSelected: LiveData<DeliveryMethodInterface> = mutableOnDeliveryMethodsSelected

    private val mutableDeliveryMethods = MutableLiveData<List<DeliveryMethodInterface>>()
    val deliveryMethods: LiveData<List<DeliveryMethodInterface>> = mutableDeliveryMethods

    private val mutableOnStoreMode = MutableLiveData<EnumStoreMode>()
    val onStoreMode: LiveData<EnumStoreMode> = mutableOnStoreMode

    private val mutableAreCustomFieldsValid = SingleLiveEvent<Boolean>()
    val areCustomFieldsValid: SingleLiveEvent<Boolean> = mutableAreCustomFieldsValid

    init {
        // Failures are ignored here, and a null store mode leaves onStoreMode without a value.
        viewModelScope.launch {
            val response = storeDataSource.getStoreInfo(false)
            if (response is RepoSuccessResponse) {
                response.body.data.storeMode?.let { storeMode ->
                    mutableOnStoreMode.value = storeMode
                }
            }
        }
    }

    fun loadDeliveryMethods() {
        // Returns as soon as any list, even an empty one, has been stored, so later calls reuse
        // the first result instead of fetching again.
        if (mutableDeliveryMethods.value != null || mutableDeliveryMethods.value?.isNotEmpty() == true) return

        viewModelScope.launch {
            showLoading()

            val response = checkoutDataSource.getDeliveryMethods()
            when (response) {
                is RepoSuccessResponse -> {
                    showNothing()
                    // A method is kept if it is enabled (null counts as enabled) and allows manual
                    // or online payment. For example, of three methods where one is disabled and
                    // one has both payment options off, only the third remains.
                    val validMethods = response.body.data.asList()
                            .filter { d ->
                                (d.isMethodEnabled ?: true) &&
                                        (d.deliveryRules.paymentOptions.manual || d.deliveryRules.paymentOptions.online)
                            }.toMutableList()
                    // The first remaining method is preselected, and the selection is posted
                    // before the list.
                    if (validMethods.isNotEmpty()) {
                        validMethods[0].isSelected = true
                        mutableOnDeliveryMethodsSelected.value = validMethods[0]
                    }
                    mutableDeliveryMethods.value = validMethods
                }

                is RepoErrorResponse -> showError(response.error, true)
                else -> showNothing()
            }
        }
    }

    fun selectDeliveryMethod(deliveryMethodInterface: DeliveryMethodInterface?) {
        // A null argument, or a method that is already selected, changes nothing.
        if (deliveryMethodInterface?.isSelected == true) return

        deliveryMethodInterface?.let { method ->
            mutableDeliveryMethods.value?.let { methods -> methods.forEach { m -> m.isSelected = false } }

            method.isSelected = true
            // The list's items were changed in place, so reassigning the same list is what makes
            // observers redraw the selection.
            mutableDeliveryMethods.value = mutableDeliveryMethods.value
            mutableOnDeliveryMethodsSelected.value = method
        }
    }

    fun validateCustomFields(customFields: List<CustomFieldsRequest>) {
        val selectedDeliveryMethod = mutableOnDeliveryMethodsSelected.value
        // Only in-store methods are validated. For any other method the result is null, which is
        // neither valid nor invalid.
        if (selectedDeliveryMethod !is InStore) {
            mutableAreCustomFieldsValid.value = null
            return
        }

        var isInValid = false
        selectedDeliveryMethod.customFields?.let { fields ->
            if (fields.isNotEmpty()) {
                for (field in fields) {
                    // A field fails when it is enabled and required and the matching request is
                    // missing, has a null value, or has no non-empty entry. For example, a value
                    // of ["", ""] or [] fails, while ["a"] passes. The check stops at the first
                    // failing field.
                    if (field.enabled == true &&
                        field.required == true &&
                        customFields.firstOrNull { f -> f.id == field.id }?.value?.none { v -> v.isNotEmpty() } != false
                    ) {
                        isInValid = true
                        break
                    }
                }
            }
        }
        // A method with null or empty custom fields yields true.
        mutableAreCustomFieldsValid.value = !isInValid
    }
}

/*
 * Loads the store mode once when created, then loads, filters and preselects delivery methods on
 * demand and publishes them through LiveData. Selection is held in two places: the isSelected flag
 * on each item and the onDeliveryMethodsSelected value. Both the initial load and
 * selectDeliveryMethod set these together so observers see one consistent choice.
 */
package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

class StandardDeliveryMethodViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    private val _onDeliveryMethodsSelected = MutableLiveData<DeliveryMethodInterface?>()
    val onDeliveryMethodsSelected: LiveData<DeliveryMethodInterface?> = _onDeliveryMethodsSelected

    private val _deliveryMethods = MutableLiveData<List<DeliveryMethodInterface>>()
    val deliveryMethods: LiveData<List<DeliveryMethodInterface>> = _deliveryMethods

    private val _onStoreMode = MutableLiveData<EnumStoreMode?>()
    val onStoreMode: LiveData<EnumStoreMode?> = _onStoreMode

    val selectedDeliveryMethod: DeliveryMethodInterface? get() = _onDeliveryMethodsSelected.value


    init {
        viewModelScope.launch {
            when (val repoResponse= storeDataSource.getStoreInfo(forceRemote = false)) {
                is RepoSuccessResponse -> {
                    // Assumes a success body holds a Store; any other response leaves onStoreMode
                    // unset.
                    val store: EnumStoreMode? = (repoResponse.body.data as Store).storeMode
                    store?.let { _onStoreMode.value = it }
                }
                else -> {}
            }
        }
    }

    fun loadDeliveryMethods(preSelectedMethod: DeliveryMethodInterface?) {
        // Fetches only while no list has been published, so calls after a successful load do
        // nothing. After an error the list stays null, so a later call retries.
        if (_deliveryMethods.value == null && _deliveryMethods.value.isNullOrEmpty()) {
            viewModelScope.launch {
                showLoading()
                when (val response = checkoutDataSource.getDeliveryMethods()) {
                    is RepoSuccessResponse -> {
                        showNothing()
                        // A null isMethodEnabled counts as enabled. A method also needs manual or
                        // online payment to stay, so enabled=null with online=true is kept, while
                        // enabled=false is dropped.
                        val deliveryMethods = (response.body.data as DeliveryMethodResponse).asList()
                            .filter {
                                (it.isMethodEnabled  ?: true)
                                        && (it.deliveryRules.paymentOptions.manual
                                        || it.deliveryRules.paymentOptions.online)
                            }.toMutableList()

                        // pre select method
                        var selectedMethod: DeliveryMethodInterface? = null
                        if (preSelectedMethod != null) {
                            // Matches by apiRef against the freshly fetched items and carries the
                            // earlier payload over. If that method was filtered out, find returns
                            // null and the first-item fallback below applies.
                            selectedMethod = deliveryMethods.find { it.apiRef == preSelectedMethod.apiRef }?.apply {
                                isSelected = true
                                payload = preSelectedMethod.payload
                            }?.apply { _onDeliveryMethodsSelected.value = this  }

                        }

                        // if no pre selected choose first one
                        if (selectedMethod == null  && deliveryMethods.isNotEmpty()) {
                            deliveryMethods[0].apply {
                                isSelected = true
                            }.apply { _onDeliveryMethodsSelected.value = this  }
                        }

                        // Published after the selection flags are set, so the first observer pass
                        // already shows the chosen row.
                        _deliveryMethods.value = deliveryMethods
                    }
                    is RepoErrorResponse -> {
                        response.error.printStackTrace()
                        showError( response.error, true)
                    }
                    else -> showNothing()
                }
            }
        }
    }


    fun selectDeliveryMethod(dmi: DeliveryMethodInterface?) {
        if (dmi != null) {
            // Reselecting the current method returns early and emits nothing.
            if (dmi.isSelected == true) {
                return
            }

            // Clearing every flag keeps at most one item selected. This assumes dmi is an element
            // of the published list, since only dmi gets its flag set again.
            _deliveryMethods.value?.forEach { it.isSelected = false }
            dmi.isSelected = true
            // The items were changed in place, so reassigning the same list is what notifies
            // observers to redraw.
            _deliveryMethods.value = _deliveryMethods.value
            _onDeliveryMethodsSelected.value = dmi
        }
    }
}

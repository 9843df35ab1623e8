/*
 * Holds the checkout screen's payment methods and the selected method as LiveData, plus a flag for
 * whether the store runs in flat mode. On creation it reads the store info once and sets that flag
 * only on success. fetchPaymentMethods loads the list once and caches it in paymentMethods.
 * filterPaymentMethods narrows that cached copy by delivery zone, so it publishes an empty list
 * until a fetch has succeeded. selectPaymentMethod changes the isSelected flags on the shown
 * objects in place, then republishes the list so observers redraw.
 */
package app.checkout.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryRules.PaymentOptionsEnum
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

class StandardPaymentMethodViewModel(
	private val appContextWrapper: AppContextWrapper,
	private val checkoutDataSource: CheckoutDataSource,
	private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

	/**
	 * The full, unfiltered list from the last successful fetch. filterPaymentMethods always
	 * filters this list, never the list currently published.
	 */
	private var paymentMethods: List<PaymentMethodsInterface> = ArrayList()

	private val _onPaymentMethods = MutableLiveData<List<PaymentMethodsInterface>>()

	fun getOnPaymentMethods(): LiveData<List<PaymentMethodsInterface>> {
		return _onPaymentMethods
	}

	private val _onPaymentSelected = MutableLiveData<PaymentMethodsInterface>()

	fun getOnPaymentSelected(): LiveData<PaymentMethodsInterface> {
		return _onPaymentSelected
	}

	private val _onStoreModeFlat = MutableLiveData<Boolean>()

	val onStoreModeFlat: LiveData<Boolean>
		get() = _onStoreModeFlat

	init {
		viewModelScope.launch {
			// Any response other than success leaves onStoreModeFlat with no value, so its
			// observers get no emission at all.
			when (val response = storeDataSource.getStoreInfo(false)) {
				is RepoSuccessResponse -> {
					_onStoreModeFlat.value =
						((response.body as GenericResponse<*>).data as Store)
							.storeMode == EnumStoreMode.FLAT
				}
				else -> {}
			}
		}
	}

	// Keeps only the payment methods whose kind (online or manual) the delivery zone allows
	fun filterPaymentMethods(deliveryZoneApplicablePaymentMethods: ArrayList<PaymentOptionsEnum>) {
		// A method passes only if its kind is allowed. For example, with only MANUAL in the list,
		// every online method is dropped. An empty list gives an empty result.
		_onPaymentMethods.value = paymentMethods.filter {
			(it.isOnline && deliveryZoneApplicablePaymentMethods.contains(PaymentOptionsEnum.ONLINE))
				|| (!it.isOnline && deliveryZoneApplicablePaymentMethods.contains(PaymentOptionsEnum.MANUAL))
		}.toList()
	}

	fun fetchPaymentMethods() {
		// This guard makes the load happen once: after a non-empty list is published, later calls
		// return without a request. A filter that published an empty list makes the next call load
		// again.
		val isEmpty = _onPaymentMethods.value.isNullOrEmpty()
		if (!isEmpty)
			return
		viewModelScope.launch {
			showLoading()
			when (val response = checkoutDataSource.getPaymentMethods()) {
				is RepoSuccessResponse -> {
					showNothing()
					val paymentMethodsData: PaymentMethodsResponse =
						(response.body as GenericResponse<*>).data as PaymentMethodsResponse
					val paymentMethods = paymentMethodsData.asList()
					// A single method is preselected and published as the current choice.
					if (paymentMethods.size == 1) {
						paymentMethods[0].isSelected = true
						_onPaymentSelected.value = paymentMethods[0]
					}
					this@StandardPaymentMethodViewModel.paymentMethods = paymentMethods
					_onPaymentMethods.value = this@StandardPaymentMethodViewModel.paymentMethods
				}
				is RepoErrorResponse -> showError(response.error, true)
				else -> showNothing()
			}
		}
	}

	// A payment method whose details the screen is to show
	val onPaymentMethodDetails = SingleLiveEvent<PaymentMethodsInterface>()

	fun showPaymentMethodDetails(pmi: PaymentMethodsInterface) {
		onPaymentMethodDetails.value = pmi
	}

	fun selectPaymentMethod(pmi: PaymentMethodsInterface) {
		// This clears the flags on the published, possibly filtered, objects. filter keeps the
		// same instances, so the cached paymentMethods entries change too.
		_onPaymentMethods.value?.forEach { paymentMethod -> paymentMethod.isSelected = false }
		pmi.isSelected = true
		// Assigning the same list again makes LiveData notify observers of the changed flags.
		_onPaymentMethods.value = _onPaymentMethods.value
		_onPaymentSelected.value = pmi
	}

}

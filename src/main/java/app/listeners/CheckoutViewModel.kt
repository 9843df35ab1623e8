/*
 * Keeps the full list of payment methods, loaded once from the checkout source, filters it by the
 * payment options the chosen delivery allows, and tracks the one selected method. Both
 * loadPaymentMethods and updatePaymentOptions end in publishPaymentMethods, so they may arrive in
 * either order. selectPaymentMethodOption changes the isSelected flags on the shared method
 * objects and then republishes the list.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryRules.PaymentOptionsEnum
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.launch

/** Payment methods section of the flat checkout: loads the store's methods, keeps the ones the delivery allows and the chosen one. */
class CheckoutViewModel(
    appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper, storeDataSource) {

    private var allPaymentMethods: List<PaymentMethodsInterface> = emptyList()
    private var paymentOptions: List<PaymentOptionsEnum>? = null

    private val _paymentMethods = MutableLiveData<List<PaymentMethodsInterface>?>()
    val paymentMethods: LiveData<List<PaymentMethodsInterface>?> = _paymentMethods

    private val _selectedPaymentMethod = MutableLiveData<PaymentMethodsInterface?>()
    val selectedPaymentMethod: LiveData<PaymentMethodsInterface?> = _selectedPaymentMethod

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun loadPaymentMethods() {
        // Once methods are loaded, later calls do nothing; a failed or empty load leaves the list
        // empty, so the next call tries again.
        if (allPaymentMethods.isNotEmpty()) return
        viewModelScope.launch {
            _isLoading.value = true
            showLoading()
            when (val response = checkoutDataSource.getPaymentMethods()) {
                is RepoSuccessResponse -> {
                    showNothing()
                    allPaymentMethods = response.body.data.asList()
                    publishPaymentMethods()
                }
                is RepoErrorResponse -> showError(response.error, true)
                else -> showNothing()
            }
            // Reset after every response kind, so the loading flag also stops on errors.
            _isLoading.value = false
        }
    }

    /** Keeps only the methods whose kind (online or manual) the chosen delivery allows. */
    fun updatePaymentOptions(options: ArrayList<PaymentOptionsEnum>) {
        paymentOptions = options
        publishPaymentMethods()
    }

    /** The row's tag holds the method it shows. */
    fun selectPaymentMethodOption(row: View) {
        val pmi = row.tag as? PaymentMethodsInterface ?: return
        // Tapping the method that is already chosen changes nothing.
        if (pmi.isSelected && _selectedPaymentMethod.value == pmi) return
        _paymentMethods.value?.forEach { it.isSelected = false }
        pmi.isSelected = true
        // Setting the same list again makes observers redraw the rows whose isSelected flags just
        // changed.
        _paymentMethods.value = _paymentMethods.value
        _selectedPaymentMethod.value = pmi
    }

    private fun publishPaymentMethods() {
        val options = paymentOptions
        // Until delivery options arrive, every method is shown. With [ONLINE] only online methods
        // pass, and with an empty list none do.
        val methods = if (options == null) allPaymentMethods else allPaymentMethods.filter {
            (it.isOnline && options.contains(PaymentOptionsEnum.ONLINE)) ||
                    (!it.isOnline && options.contains(PaymentOptionsEnum.MANUAL))
        }
        val selected = _selectedPaymentMethod.value
        // A chosen method that the new filter removes is cleared, so the selection never points
        // outside the shown list.
        if (selected != null && !methods.contains(selected)) {
            selected.isSelected = false
            _selectedPaymentMethod.value = null
        }
        // When exactly one method is left, it is selected automatically.
        if (methods.size == 1 && !methods[0].isSelected) {
            methods[0].isSelected = true
            _selectedPaymentMethod.value = methods[0]
        }
        _paymentMethods.value = methods
    }
}

package checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.AppContextWrapper
import app.checkout.BaseCheckoutViewModel
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource

/** The one-screen checkout of a FLAT store, on the shared checkout core. */
class CheckoutViewModel(
    appContextWrapper: AppContextWrapper,
    storeDataSource: StoreDataSource,
    checkoutDataSource: CheckoutDataSource,
    basketDataSource: BasketDataSource
) : BaseCheckoutViewModel(appContextWrapper, storeDataSource, checkoutDataSource, basketDataSource) {

    /** The coupon section stays open while the order carries a coupon. */
    val promotionsExpanded: LiveData<Boolean> = orderSummary.map { !it.couponCode.isNullOrBlank() }

    private val _customFieldsErrors = MutableLiveData<String?>()
    /** The error shown on the order custom fields section, null when there is none. */
    val customFieldsErrors: LiveData<String?> = _customFieldsErrors

    fun setCustomFieldsErrors(error: String?) {
        _customFieldsErrors.value = error
    }
}

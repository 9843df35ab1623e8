package shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse

/** Holds the shipping rates of the flat checkout and the rate among them that is selected. */
class ShippingRatesPresenter(appContextWrapper: AppContextWrapper) : BaseViewModel(appContextWrapper) {

    private val _rates = MutableLiveData<List<ShippingRateResponse>>()
    private val _selectedRate = MutableLiveData<ShippingRateResponse>()

    fun rates(): LiveData<List<ShippingRateResponse>> = _rates

    fun selectedRate(): LiveData<ShippingRateResponse> = _selectedRate

    fun setRates(rates: List<ShippingRateResponse>) {
        _rates.value = rates
        rates.firstOrNull { it.isSelected }?.let { _selectedRate.value = it }
    }
}

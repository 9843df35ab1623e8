/*
 * Base ViewModel that turns loading, empty and error outcomes into observable progress,
 * screen-state and toast events, filters app-update signals, and converts prices into the user's
 * selected currency. When constructed, it starts collecting exchange-rate updates from the store
 * data source into a private field, and calculateNewPrice later reads that field; until a rate
 * arrives, conversion changes nothing. showLoading, showEmpty, showNothing and showError each set
 * or reset the progress flags and screenState, so a subclass calls one of them per outcome. The
 * companion accessors give lambdas and the collector class access to private constructor values
 * and the rate setter.
 */
package app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.LocaleList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util.SingleLiveEvent
import app.preferences.PreferencesStore
import app.prefs.SharedPrefsProvider
import app.util.PrefsWriter.putValue
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.CurrencyExchangeRateResponse
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

open class BaseViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val storeDataSource: StoreDataSource? = null
) : ViewModel() {

    /**
     * Latest exchange-rate response, replaced on every emission collected in init; while it is
     * null, calculateNewPrice does nothing.
     */
    private var currenciesRateChange: CurrencyExchangeRateResponse? = null

    val toast = SingleLiveEvent<String>()
    val toastRid = SingleLiveEvent<Int>()
    val showProgress = SingleLiveEvent<Boolean>()
    val showLoadMoreProgress = SingleLiveEvent<Boolean>()
    /**
     * Set by the show methods and showError to EMPTY, NOTHING, GENERAL or NO_INTERNET.
     */
    val screenState = SingleLiveEvent<StateFragment.ScreenState?>()
    private val unsubscribe = SingleLiveEvent<Boolean>()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime in viewModelScope; with no storeDataSource the ?.
            // chain yields null and nothing is collected.
            getStoreDataSource(this@BaseViewModel)?.onCurrenciesRateChange?.asFlow()
                ?.collect(CurrencyRateCollector<CurrencyExchangeRateResponse>(this@BaseViewModel))
        }
    }

    /**
     * FORCE_UPDATE always passes, OPTIONAL_UPDATE passes only if more than 86400000 ms have passed
     * since the stored timestamp, and anything else becomes null. With the default timestamp of 0
     * the first optional signal always passes; a second one an hour later yields null.
     */
    val onForceUpdate: LiveData<UpdateAppDialog.UpdateType?> =
        appContextWrapper.forceUpdateState().switchMap { c ->
            if (c == UpdateAppDialog.UpdateType.OPTIONAL_UPDATE) {
                val prefs = SharedPrefsProvider.getPreferences(getAppContextWrapper(this).getContext())
                val lastSavedTs =
                    prefs.getLong("UPDATE_TIMESTAMP", 0)
                // the optional update is offered at most once a day
                if (lastSavedTs + 86400000 < System.currentTimeMillis()) {
                    // The timestamp is stamped only when the signal is let through, so the next
                    // 24-hour window starts from this showing.
                    prefs.putValue(
                        "UPDATE_TIMESTAMP",
                        System.currentTimeMillis()
                    )
                    MutableLiveData(c)
                } else {
                    MutableLiveData(null)
                }
            } else if (c == UpdateAppDialog.UpdateType.FORCE_UPDATE) {
                MutableLiveData(c)
            } else {
                MutableLiveData(null)
            }
        }

    val appDependencies: PreferencesStore
        get() = appContextWrapper.preferencesStore()

    open val context: Context
        get() = appContextWrapper.getContext()

    /**
     * Primary language of the device locale: the first LocaleList entry on API 24 and up,
     * otherwise the default Locale.
     */
    val languageCode: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0].language
        } else {
            Locale.getDefault().language
        }

    open fun showEmpty() {
        showLoadMoreProgress.value = false
        showProgress.value = false
        screenState.value = StateFragment.ScreenState.EMPTY
    }

    open fun showNothing() {
        showLoadMoreProgress.value = false
        showProgress.value = false
        screenState.value = StateFragment.ScreenState.NOTHING
    }

    /**
     * Only one of the two progress flags is set, depending on whether a further page is loading;
     * the other keeps its current value.
     */
    open fun showLoading(loadMoreProgress: Boolean = false) {
        when {
            loadMoreProgress -> showLoadMoreProgress.value = true
            else -> showProgress.value = true
        }
        // Replaces any earlier EMPTY or error state while loading.
        screenState.value = StateFragment.ScreenState.NOTHING
    }

    /**
     * Static accessors that let lambdas and CurrencyRateCollector reach private state.
     */
    companion object {
        fun getAppContextWrapper(n: BaseViewModel) = n.appContextWrapper
        fun getStoreDataSource(n: BaseViewModel) = n.storeDataSource

        fun setCurrenciesRateChange(n: BaseViewModel,currenciesRateChange1: CurrencyExchangeRateResponse?) {
            n.currenciesRateChange = currenciesRateChange1
        }
    }

    /**
     * Stops both progress indicators, then reports the error as a toast when showToast is true,
     * otherwise as a screenState.
     */
    fun showError(error: Throwable, showToast: Boolean = false, forceConvert: Int? = null) {
        showLoadMoreProgress.value = false
        showProgress.value = false
        // Unauthorized errors show their own message in the toast; without showToast they become
        // the GENERAL state.
        if (error is UnauthorizedException) {
            if (showToast) {
                toast.postValue(error.localizedMessage)
            } else {
                screenState.value = StateFragment.ScreenState.GENERAL
            }
        } else if (error is ValidationException && showToast) {
            toast.value = error.localizedMessage
        } else if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
            // Network failures are split by whether the active network uses a cellular, Wi-Fi or
            // Ethernet transport. With one, a general error is reported. With none, or with no
            // active network at all (capabilities null, so false), the no-connection message or
            // the NO_INTERNET state is shown.
            val cm = appContextWrapper.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(activeNetwork)
            val isInternetAvailable: Boolean =
                capabilities?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } ?: false
            if (isInternetAvailable) {
                if (showToast) {
                    toastRid.postValue(R.string.error_general)
                } else {
                    screenState.value = StateFragment.ScreenState.GENERAL
                }
            } else {
                if (showToast) {
                    toastRid.postValue(R.string.no_connection_message)
                } else {
                    screenState.value =
                        StateFragment.ScreenState.NO_INTERNET
                }

            }
        } else {
            // Reached by any other error, including a ValidationException when showToast is false.
            if (showToast) {
                toastRid.postValue(R.string.error_general)
            } else {
                screenState.value = StateFragment.ScreenState.GENERAL
            }
        }
    }

    /**
     * Converts prices in place by mutating the given product and purchase. The rate is looked up
     * in exchangeList by the selected currency code; if no currency is selected, no rate has
     * arrived, the list is null or the code is missing, nothing changes.
     */
    suspend fun calculateNewPrice(product: Product? = null, purchase: Purchase? = null) {
        val currencyValue = getStoreDataSource(this@BaseViewModel)?.getSelectedCurrency()
        if (currencyValue != null &&
                currenciesRateChange != null &&
                currenciesRateChange!!.exchangeList != null
        ) {
            val value = currenciesRateChange!!.exchangeList!![currencyValue.currencyCode]
            value?.let { v ->
                product?.let {
                    val price = (product.price?.amount ?: "0").toDouble()
                    val priceWithEx = price * v
                    val priceWithExString = String.format(Locale.ENGLISH, "%.2f", priceWithEx)
                    product.price?.priceWithEx =
                        priceWithExString + " " + currencyValue.currencyCode
                    product.price?.exchangeRate = v
                    product.price?.newCurrency = currencyValue.currencyCode
                    // The promotion price is converted the same way; if promotions is null the
                    // value is computed but nothing is stored.
                    val priceO = (product.promotions?.newPrice ?: "0").toDouble()
                    val priceWithExO = priceO * v
                    val priceWithExStringO = String.format(Locale.ENGLISH, "%.2f", priceWithExO)
                    product.promotions?.priceWithEx =
                        priceWithExStringO + " " + currencyValue.currencyCode
                    product.promotions?.exchangeRate = v
                    product.promotions?.newCurrency = currencyValue.currencyCode

                    // Custom fields and the purchase receive only the rate and currency, not a
                    // converted price string.
                    product.customFields?.forEach {
                        it.exchangeRate = v
                    }
                }
                purchase?.let { p ->
                    p.unit_price?.exchangeRate = v
                    p.unit_price?.newSelectedCurrency = currencyValue.currencyCode
                }
            }
        }
    }
}

/*
 * Holds the paged address list for the address screen. fetchAddressList loads one page at a time
 * from the address source and, when opened from checkout, marks the entry matching
 * selectedAddressID. It then hands the page to updateAddressData, which fills in country and city
 * names from a country list fetched on demand before publishing the page. Loading, error and idle
 * states go through the base class's showLoading, showError and showNothing.
 */
package app.address2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.address.AddressDataSource
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList

class MyAddressesViewModel(
        ctx: AppContextWrapper, private val addressDataSource: AddressDataSource,
        private val checkoutDataSource: CheckoutDataSource
) : BaseViewModel(ctx) {

    var fromCheckout: Boolean = false
    /**
     * Handle of the running page load; a new call is dropped, not queued, while this job is
     * active.
     */
    private var getListJob: Job? = null
    var selectedAddressID: Int = 0


    /**
     * Next page to request. It advances after every successful response except an empty further
     * page, and it resets to 1 when a caller asks to clear the list.
     */
    private var pageNumber = 1
    private var pageSize = 10
    /**
     * Set when a further page comes back empty; load-more calls are then ignored until a call
     * without isLoadMore resets it.
     */
    private var isLastPage = false


    private val _addressList: SingleLiveEvent<List<Address>> = SingleLiveEvent()
    val addressList: LiveData<List<Address>>
        get() = _addressList

    private val _clearAdapter: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val clearAdapter: LiveData<Boolean>
        get() = _clearAdapter

    private val _showEmptyList: MutableLiveData<Boolean> = MutableLiveData()
    val showEmptyList: LiveData<Boolean>
        get() = _showEmptyList

    init {
        fetchAddressList()
    }

    fun fetchAddressList(isLoadMore: Boolean = false, clearList: Boolean = false) {
        // Example: if a job is still running, or isLoadMore is true after isLastPage was set, the
        // call does nothing. A call without isLoadMore always passes the second test.
        if ((getListJob?.isActive != true) && (!isLoadMore || !isLastPage)) {
            if (clearList) {
                _clearAdapter.value = true
                pageNumber = 1
            }
            if (!isLoadMore) isLastPage = false
            getListJob = viewModelScope.launch {
                showLoading(isLoadMore)
                when (val status = addressDataSource.getAddressList(pageNumber, pageSize)) {
                    is RepoSuccessResponse -> {
                        // an empty further page ends the paging and leaves the list as it is
                        if (isLoadMore && status.body.data.isEmpty()) {
                            isLastPage = true
                            showNothing()
                            return@launch
                        }
                        _showEmptyList.value = status.body.data.isEmpty()
                        var currentList = status.body.data
                        // At most one row is marked, because find returns only the first address
                        // whose index equals selectedAddressID, or nothing if no row matches.
                        if (fromCheckout && currentList.size > 0) {
                            val findLast = currentList.find{it.index == selectedAddressID}
                            findLast?.isSelected = true
                        }
                        updateAddressData(currentList)
                        pageNumber++
                        showNothing()
                    }
                    is RepoErrorResponse -> {
                        showError(status.error, false)
                    }
                    else -> {
                        showNothing()
                    }
                }
            }
        }
    }

    private var _countries: List<AddressCountry> = ArrayList()
    /**
     * Returns the supported countries, or null on an error or any other response, so callers must
     * treat null as failure.
     */
    suspend fun fetchSupportedCountries(): List<AddressCountry>? {
        showLoading(false)
        var result : List<AddressCountry>?=null
        when(val status = checkoutDataSource.getSupportedCountries()){
            is RepoSuccessResponse->{
                showNothing()
                result= status.body.data
            }
            is RepoErrorResponse ->{
                showError(status.error,true)
            }
            else ->{
                showNothing()
            }
        }
        return result
    }

    fun fillAddressLocation(item:Address){
        val country = _countries.firstOrNull{ it.code==item.countryCode }
        item.countryName = country?.name ?: ""
        // A city matches either by its code against the lowercased cityCode, or by its name
        // against cityCode as stored. cityCode is then replaced by the matched code, or by null
        // when nothing matched, and missing names become empty strings.
        val city=country?.cities?.firstOrNull{it.code==item.cityCode?.lowercase() || it.name==item.cityCode}
        item.cityName = city?.name ?: ""
        item.cityCode = city?.code
    }

    private fun fillAddressLocations(list:List<Address>){
        list.forEach {
            fillAddressLocation(it)
        }
    }
    fun updateAddressData(list: List<Address>) {
        viewModelScope.launch {
            // Countries are fetched only while the cached list is empty; if that fetch returns
            // null, this page is never published.
            if(_countries.isNotEmpty()){
                fillAddressLocations(list)
                _addressList.value = list
            }else{
                val result = fetchSupportedCountries()
                if(result!=null){
                    _countries = result
                    fillAddressLocations(list)
                    _addressList.value = list
                }
            }
        }
    }
}

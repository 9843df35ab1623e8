/*
 * Polls for the last order every 30 seconds while the ViewModel lives and exposes it as LiveData.
 * The first request starts from init, and each finished request schedules the next one by calling
 * getLastOrder again.
 */
package app.trackingorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import com.elnevik.storefrontapp.data.trackingorder.TrackingOrderDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TrackingOrderViewModel(private val appContextWrapper: AppContextWrapper,
                                      private val trackingOrderRepository: TrackingOrderDataSource) :
    BaseViewModel(appContextWrapper) {

    private val _lastOrder = MutableLiveData<LastOrderResponse>()

    // Own JVM getter name so it does not clash with getLastOrder().
    @get:JvmName("lastOrderLiveData")
    val lastOrder:  LiveData<LastOrderResponse> = _lastOrder

    /**
     * Every getLastOrder call reassigns this to the newest polling coroutine.
     */
    private var job: Job? = null

    init {
        getLastOrder()
    }

    fun getLastOrder() {
        job = viewModelScope.launch {
            showLoading()
            val response = trackingOrderRepository.getLastOrder()
            if (response is RepoSuccessResponse<*>) {
                showNothing()
                (response.body as GenericResponse<*>).let { it1 ->
                    _lastOrder.value = it1.data as LastOrderResponse?
                }
            } else if (response is RepoErrorResponse) {
                // After an error, _lastOrder keeps whatever order was last published.
                showError(response.error, true)
            }
            // The 30000 ms wait follows success and error alike. It is cancelled with
            // viewModelScope when the ViewModel is cleared, which ends the polling.
            delay(30000)
            getLastOrder()
        }
    }

}

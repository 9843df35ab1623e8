/*
 * A view model that runs the app's start screen and decides where it leads. When it is created, it
 * stores a device id if none is saved. onStart checks connectivity, resolves a deep link to a
 * store id, and loads the store. It then marks a pushed notification as read, may ask for a
 * language switch, loads extended collections, fixes the saved currency and applies remote
 * configuration. Finally it emits goNext, but not before three seconds have passed since the call.
 * Results reach the screen through screenState, the loading/error helpers and the two single-shot
 * events.
 */
package app.activity.observers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.base.ConfigRepository
import app.base.StateFragment.ScreenState
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequestForPopUp
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

class StartViewModel(
    private val ctx: AppContextWrapper,
    private val storeDataSource: StoreDataSource,
    private val productDataSource: ProductDataSource,
    internal val commonDataSource: CommonDataSource,
    private val basketDataSource: BasketDataSource,
    private val pushNotificationDataSource: PushNotificationDataSource,
    private val appPlatformPluginInitializer: ConfigRepository) : BaseViewModel(ctx) {

    /**
     * Passed to getStoreInfo in onStart and never reassigned here, so the start flow always asks
     * for store info with true.
     */
    private var forceRemote = true

    // Fallback seed: sum of the last digit of several build property lengths
    private fun getFallbackDeviceId(): String = "" +
            (Build.BOARD.length % 10 + Build.BRAND.length % 10 +
            Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 +
            Build.HOST.length % 10 + Build.ID.length % 10 +
            Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
            Build.PRODUCT.length % 10 + Build.TAGS.length % 10 +
            Build.TYPE.length % 10 + Build.USER.length % 10)

    /**
     * Uses ANDROID_ID, or the digit-sum fallback when it is null, and appends the package name. It
     * then builds a name-based UUID, so the same id and package always map to the same UUID
     * string.
     */
    private fun getDeviceUUID(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        var uniqueID = if (androidId == null) {
            getFallbackDeviceId()
        } else {
            androidId
        }
        uniqueID += context.packageName      // same input always gives the same uuid
        return UUID.nameUUIDFromBytes(uniqueID.toByteArray()).toString()
    }

    /**
     * Ends early in three cases: no internet sets NO_INTERNET before loading is shown, a
     * single-language mismatch emits changeLanguage instead of goNext, and a store error calls
     * showError.
     */
    fun onStart(deepLinkData: Uri?, bundle: Bundle?) {
        val time = System.currentTimeMillis()
        viewModelScope.launch {
            // 1 check for internet connection
            val cm = ctx.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(activeNetwork)
            // Only cellular, Wi-Fi or Ethernet transports count. A null capabilities object, for
            // example when there is no active network, makes hasInternet false.
            val hasInternet = capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
            if (!hasInternet) {
                screenState.value = ScreenState.NO_INTERNET
                return@launch
            }
            showLoading()

            // 2 check for deep linking
            val storeId = handleDeepLink(deepLinkData)

            // 3 getStore information - get main branch id
            when (val storeResponse = storeDataSource.getStoreInfo(forceRemote)) {
                is RepoSuccessResponse -> {
                    val store = (storeResponse.body as GenericResponse<Store>).data!!
                    // Falls back to 0 when the store has no branches or none is marked as main.
                    val branchId = store.branches?.find { it.isMainBranch }?.id ?: 0

                    // Mark notification as read
                    bundle?.getString("notificationId", null)?.let {
                        // Runs only when the launching bundle carries a "notificationId" string,
                        // and that id is sent with the main branch id and the push token.
                        pushNotificationDataSource.markNotificationAsReadFromPopUp(
                            branchId, MarkAsReadRequestForPopUp(
                                3, pushNotificationDataSource.getToken(), it
                            )
                        )
                    }

                    // 4 change Application Locale
                    if (store.languages?.size == 1 &&
                        store.languages!![0] != languageCode
                    ) {
                        // For example, languages ["ar"] with languageCode "en" emits "ar" and
                        // stops, so currency, configuration and goNext are skipped on this run.
                        _changeLanguage.value = store.languages!![0]
                        return@launch
                    }

                    // 5 get list of extended collections if store mode is Standard
                    if (store.storeMode == EnumStoreMode.STANDARD) {
                        loadExtendedCollections()
                    }

                    // 6 save store currency if none is selected or the selected one is not supported
                    val currencyInfo = storeDataSource.getSelectedCurrency()
                    // A null multiCurrencies list counts as unsupported, so any saved currency is
                    // then replaced by the store's country and currency.
                    if (currencyInfo == null || (store.multiCurrencies?.contains(currencyInfo.currencyCode) != true)) {
                        storeDataSource.saveSelectedCurrency(CurrencyInfo(null, store.country, store.currency))
                    }
                    // 7 getConfigurations
                    loadConfigurations(branchId)
                    // keep the start screen for at least 3 seconds
                    val passedTime = System.currentTimeMillis() - time
                    // For example, if 1200 ms have passed, the delay is 1800 ms; at 3000 ms or
                    // more there is no wait.
                    if (passedTime < 3000)
                        delay(3000 - passedTime)

                    // loading is done
                    showNothing()
                    // storeId is null when there was no deep link, its host matched no branch, or
                    // parsing failed.
                    _goNext.value = Pair(
                        store.storeMode ?: EnumStoreMode.FLAT, // defaults to FLAT
                        storeId
                    )
                }
                is RepoErrorResponse -> showError(storeResponse.error, false)
                else -> {}
            }
        }
    }

    /**
     * Only a successful response is applied; an error response is ignored and the start flow goes
     * on.
     */
    internal suspend fun loadConfigurations(branchId: Int) {
        pushNotificationDataSource.getConfigurations(branchId).also {
            if (it is RepoSuccessResponse) {
                appPlatformPluginInitializer.initFromConfig(it.body as ConfigurationResponse)
            }
        }
    }

    /**
     * The id is the last path segment up to its first "-": a path ending in "42-red-shoes" gives
     * 42. Any exception, such as a non-numeric prefix, yields null.
     */
    internal suspend fun handleDeepLink(data: Uri?): Int? {
        if (data == null) return null
        return try {
            val storeId = data.lastPathSegment?.split("-")?.first()?.toInt()
            val referer = data.host
            // same branch already selected, nothing to change
            if (storeDataSource.getUserSelectedBranch()?.host == referer)
                storeId else {
                // check if refer belongs to this store or not
                val response = storeDataSource.getStoreInfo(false)
                // A failed lookup or a body without branches also yields null.
                if (response is RepoSuccessResponse)
                    (response.body as GenericResponse<Store>).data?.branches?.let {
                        val branch = it.find { b -> b.host == referer }
                        if (branch != null) {
                            // Saving the new branch and clearing the cart temp data and store info
                            // happen before onStart's step 3 loads the store again.
                            storeDataSource.saveUserSelectedBranch(branch)
                            basketDataSource.clearCartTempData()
                            storeDataSource.clearStoreInfo()
                            storeId
                        } else null
                    }
                else null
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * An error is shown, but the caller in onStart keeps going with the currency and configuration
     * steps.
     */
    internal suspend fun loadExtendedCollections() {
        productDataSource.getListExtendedCollections(true).also {
            if (it is RepoErrorResponse) {
                showError(it.error, false)
            }
        }
    }

    /**
     * It carries the store mode and the optional deep-link store id, and is emitted once at the
     * end of a successful onStart.
     */
    private val _goNext = SingleLiveEvent<Pair<EnumStoreMode, Int?>>()
    val goNext: LiveData<Pair<EnumStoreMode, Int?>> = _goNext

    private val _changeLanguage = SingleLiveEvent<String>()
    val changeLanguage: LiveData<String> = _changeLanguage

    /**
     * A device id is generated and saved only when the stored one is null or blank, so after the
     * first save the same value stays in use.
     */
    init {
        viewModelScope.launch {
            pushNotificationDataSource.getDeviceID().run {
                if (isNullOrBlank()) // no device id stored yet
                    pushNotificationDataSource.saveDeviceID(getDeviceUUID())
            }
        }
    }

}

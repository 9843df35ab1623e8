package app.sidemenu

import android.os.Build
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.OpenTime
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SideMenuViewModel(
    private val storeDataSource: StoreDataSource,
    private val pushNotificationDataSource: PushNotificationDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    private val _staticPages = MutableLiveData<List<StaticPage>>()
    val staticPages: MutableLiveData<List<StaticPage>>
        get() = _staticPages

    private val _aboutUs = SingleLiveEvent<String>()
    val aboutUs: LiveData<String>
        get() = _aboutUs

    private val _openingTimes = SingleLiveEvent<List<OpenTime>>()
    val openingTimes: LiveData<List<OpenTime>>
        get() = _openingTimes

    private val _showLanguagesRow = SingleLiveEvent<Boolean>()
    val showLanguagesRow: LiveData<Boolean>
        get() = _showLanguagesRow

    private val _showMultiCurrency = SingleLiveEvent<Boolean>()
    val showMultiCurrency: SingleLiveEvent<Boolean>
        get() = _showMultiCurrency

    private val _showOurPartner = MutableLiveData<Boolean>()
    val showOurPartner: LiveData<Boolean>
        get() = _showOurPartner

    private val _showContactUs = MutableLiveData<Boolean>()
    val showContactUs: LiveData<Boolean>
        get() = _showContactUs

    private val _showAboutUs = MutableLiveData<Boolean>()
    val showAboutUs: LiveData<Boolean>
        get() = _showAboutUs

    private val _showOpeningTimes = SingleLiveEvent<Boolean>()
    val showOpeningTimes: LiveData<Boolean>
        get() = _showOpeningTimes

    private val _showNotificationCounter = SingleLiveEvent<String>()
    val showNotificationCounter: LiveData<String>
        get() = _showNotificationCounter

    private var job: Job? = null

    internal fun launchLoad() {
        job = viewModelScope.launch {
            val response = pushNotificationDataSource.getUnreadNotificationCounter(
                getTenantId(),
                pushNotificationDataSource.getDeviceID()
            )
            when (response) {
                is RepoSuccessResponse -> {
                    showNothing()
                    _showNotificationCounter.value = response.body.data?.unreadCount.toString()
                }
                is RepoErrorResponse -> {
                    showError(response.error, true)
                }
                else -> {}
            }
        }
    }

    internal suspend fun getStaticPages() {
        (getStoreData()?.staticPages ?: ArrayList()).filter { staticPage ->
            staticPage.companyLink == true
        }.filter {
            !isEmptyOrJson(it.content ?: "")
        }.let {
            val staticPagesList = it as MutableList<StaticPage>
            _staticPages.value = staticPagesList
        }
    }

    // Pages whose content is empty or whose plain text is wrapped in braces are not listed
    private fun isEmptyOrJson(content: String): Boolean {
        if (content.isEmpty()) return true
        val text = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(content)
                }).toString()
            }
        ).removePrefix("*")
        return text[0] == '{' && text.last() == '}'
    }

    suspend fun onAboutUsClicked() {
        getStoreData()?.aboutUs?.let { _aboutUs.value = it }
    }

    suspend fun onOpeningTimesClicked() {
        getStoreData()?.opening_times?.let { _openingTimes.value = it }
    }

    private suspend fun getTenantId(): Int? {
        when (val response = storeDataSource.getStoreInfo(false)) {
            is RepoSuccessResponse -> {
                showNothing()
                response.body.data?.let {
                    it.branches?.let { branches ->
                        return branches.find { it.isMainBranch }?.id ?: 0
                    }
                }
            }
            else -> {}
        }
        return null
    }

    suspend fun getStoreData(): Store? {
        showLoading()
        val response = storeDataSource.getStoreInfo(false)
        when (response) {
            is RepoSuccessResponse -> {
                showNothing()
                val store = response.body.data
                store?.let {
                    store.languages?.let {
                        _showLanguagesRow.value = it.size > 1
                    }
                    store.multiCurrencies?.let {
                        _showMultiCurrency.value =
                            ((it.size > 0)) && (store.storeMode == EnumStoreMode.STANDARD)
                    }
                    _showAboutUs.value = store.aboutUs != null && store.aboutUs!!.isNotEmpty()
                    store.partnerLogos?.let { partners ->
                        _showOurPartner.value = partners.size > 0
                    }
                    store.opening_times?.let {
                        _showOpeningTimes.value =
                            it.isNotEmpty() && it.any { it.open != null && it.close != null }
                    }

                    if (!store.phone.isNullOrEmpty()) {
                        _showContactUs.value = !store.phone.isNullOrEmpty()
                    } else _showContactUs.value = ((!store.socialLinks?.facebook.isNullOrEmpty() ||
                            !store.socialLinks?.youtube.isNullOrEmpty() ||
                            !store.socialLinks?.twitter.isNullOrEmpty() ||
                            !store.socialLinks?.instagram.isNullOrEmpty() ||
                            !store.socialLinks?.snapchat.isNullOrEmpty()) == true)
                }

                return store
            }
            is RepoErrorResponse -> {
                showError(response.error, true)
            }
            else -> {}
        }
        return null
    }
}

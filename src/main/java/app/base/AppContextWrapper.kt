package app.base

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.app.AppCompatDelegate
import app.preferences.PreferencesStore
import app.theme.ColorScheme
import app.util.AppTheme
import app.util.LocaleManager
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumTypography
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import com.makane.pizzasqrd.R
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * App-wide singleton (provided by Koin) that gives access to the application context and to
 * app-wide state such as the update type read from the api response headers.
 */
class AppContextWrapper(private val context: Context) : KoinComponent {
    private val storeDataSource: StoreDataSource by inject()
    private val preferencesStore = PreferencesStore()
    private val updateType = MutableLiveData<UpdateAppDialog.UpdateType?>()

    val applicationContext: Context
        get() = context.applicationContext

    fun getContext(): Context = context

    /** The colours the bindings read: the app's primary colour in the store's appearance mode (theme_settings.appearance_mode). */
    val colorScheme: ColorScheme
        get() = ColorScheme.of(ContextCompat.getColor(context, R.color.colorPrimary), runBlocking { storeDataSource.getAppTheme() })

    /**
     * Called from any thread for every api response, see RepoResponse.checkForUpdate.
     */
    fun setUpdateType(type: UpdateAppDialog.UpdateType) {
        updateType.postValue(type)
    }

    fun forceUpdateState(): LiveData<UpdateAppDialog.UpdateType?> = updateType

    /** The store's typography (theme_settings.typography: the app font and its scale), as the store repository last read it. */
    val typography: EnumTypography
        get() = runBlocking { storeDataSource.getAppTypography() } ?: EnumTypography.getDefault()

    /** The AppCompatDelegate night mode of the store's appearance mode (theme_settings.appearance_mode). */
    val nightMode: Int
        get() = if (runBlocking { storeDataSource.getAppTheme() } == AppTheme.DARK.theme)
            AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO

    /** The app's language, the saved locale ("ar" or "en"). */
    val language: String
        get() = LocaleManager.getSavedLocale(context)

    /** The store's product image appearance (theme_settings), as the store repository last read it. */
    fun getImageTheme(): ProductImageAppearance =
        runBlocking { storeDataSource.getProductAppearanceTheme() } ?: ProductImageAppearance.Non

    /** The store's featured collection image appearance (theme_settings). */
    fun getFeaturedImageTheme(): ProductImageAppearance =
        runBlocking { storeDataSource.getFeaturedCollectionTheme() } ?: ProductImageAppearance.Non

    fun preferencesStore(): PreferencesStore = preferencesStore

    /** Told by the push platform (ConfigRepository) once it is set up from the push service's configuration. */
    fun interface ConfigListener {
        fun onConfigured()
    }

    private val pushPlatformConfigured = MutableLiveData(false)

    fun getConfigListener(): ConfigListener = ConfigListener { pushPlatformConfigured.postValue(true) }

    fun pushPlatformConfigured(): LiveData<Boolean> = pushPlatformConfigured
}

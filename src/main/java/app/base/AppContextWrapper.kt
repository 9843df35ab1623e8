package app.base

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.theme.ColorScheme
import com.makane.pizzasqrd.R

/**
 * App-wide singleton (provided by Koin) that gives access to the application context and to
 * app-wide state such as the update type read from the api response headers.
 */
class AppContextWrapper(private val context: Context) {
    private val updateType = MutableLiveData<UpdateAppDialog.UpdateType?>()

    val applicationContext: Context
        get() = context.applicationContext

    fun getContext(): Context = context

    /** The store's theme_settings.appearance_mode ("light" or "dark"), kept when the store info is read. */
    var appearanceMode: String? = null

    /** The colours the bindings read: the app's primary colour in the store's appearance mode. */
    val colorScheme: ColorScheme
        get() = ColorScheme.of(ContextCompat.getColor(context, R.color.colorPrimary), appearanceMode)

    /**
     * Called from any thread for every api response, see RepoResponse.checkForUpdate.
     */
    fun setUpdateType(type: UpdateAppDialog.UpdateType) {
        updateType.postValue(type)
    }

    fun forceUpdateState(): LiveData<UpdateAppDialog.UpdateType?> = updateType

    /** Told by the push platform (ConfigRepository) once it is set up from the push service's configuration. */
    fun interface ConfigListener {
        fun onConfigured()
    }

    private val pushPlatformConfigured = MutableLiveData(false)

    fun getConfigListener(): ConfigListener = ConfigListener { pushPlatformConfigured.postValue(true) }

    fun pushPlatformConfigured(): LiveData<Boolean> = pushPlatformConfigured
}

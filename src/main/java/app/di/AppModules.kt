package app.di

import android.content.Context
import android.content.pm.PackageManager
import app.activity.observers.AppViewModel
import app.activity.observers.StartViewModel
import app.base.AppContextWrapper
import app.base.ConfigRepository
import app.base.FirebasePlatformPlugin
import app.koin.ViewStyler
import binding.AppBindingAdapters
import com.elnevik.storefrontapp.data.pushNotification.KOIN_NAME_Notification_LOCAL
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import platform.PlatformPluginInitializer
import ui.home.branches.BranchesViewModel

const val KOIN_NAME_GEOCODE_API_KEY = "KOIN_NAME_GEOCODE_API_KEY"
const val KOIN_NAME_MAP_API_KEY = "KOIN_NAME_MAP_API_KEY"

/**
 * The app-wide definitions: the context wrapper, the push platform, the binding adapters, the
 * Google key and the view models of the two activities.
 */
object AppModules {

    // The Google Maps key of the manifest (meta-data com.google.android.geo.API_KEY), also used for the geocoding api
    private fun googleApiKey(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.google.android.geo.API_KEY") ?: ""

    fun getAppModule(): Module = module {
        single { AppContextWrapper(androidContext()) }
        single<ConfigRepository> { FirebasePlatformPlugin(get(), get(named(KOIN_NAME_MAP_API_KEY))) }
        single { PlatformPluginInitializer(get(), get(named(KOIN_NAME_Notification_LOCAL))) }
        single<AppBindingAdapters> { ViewStyler() }
        single(named(KOIN_NAME_GEOCODE_API_KEY)) { googleApiKey(androidContext()) }
        single(named(KOIN_NAME_MAP_API_KEY)) { googleApiKey(androidContext()) }

        viewModel { StartViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { AppViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { BranchesViewModel(get()) }
    }
}

/*
 * Sets up the app process: the Application wraps its base context in a localized one, serves
 * resources through AppResources, and in onCreate turns off night mode, registers itself as the
 * default data binding component, starts Koin with the feature and repository modules, and then
 * runs the platform plugin initializer. The binding adapters and the initializer are both resolved
 * lazily from Koin, so they can only be read once startKoin has run, and the order of steps in
 * onCreate relies on this.
 */
package com.elnevik.storefrontapp

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.auth.coroutines.authUiModule
import basket.basketModule
import binding.AppBindingAdapters
import app.checkout.checkoutModule
import com.elnevik.storefrontapp.data.address.repoAddressModule
import com.elnevik.storefrontapp.data.ads.repoAdsBannerModule
import com.elnevik.storefrontapp.data.auth.authRepositoryModule
import com.elnevik.storefrontapp.data.basket.repoBasketModule
import com.elnevik.storefrontapp.data.checkout.repoCheckoutModule
import com.elnevik.storefrontapp.data.common.commonRepositoryModule
import com.elnevik.storefrontapp.data.ordershistory.repoOrdersHistory
import com.elnevik.storefrontapp.data.product.repoProductModule
import com.elnevik.storefrontapp.data.pushNotification.repoPushNotificationModule
import com.elnevik.storefrontapp.data.remote.remoteModule
import com.elnevik.storefrontapp.data.store.repoStoreModule
import com.elnevik.storefrontapp.data.trackingorder.repoTrackingOrderModule
import app.details.detailsModule
import app.di.AppModules
import app.home.di.homeModule
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.util.LocaleManager
import app.orderdetails.orderDetailsModule
import app.orders.OrdersHistoryKoinModule
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import platform.PlatformPluginInitializer
import resources.AppResources
import app.search.searchModule
import app.sidemenu.SideMenuModule
import app.trackingorder.trackingOrderModule
import prilevia.prileViaModule
import app.userprofile.userProfileUiModule

/**
 * Acts as the process-wide DataBindingComponent, so generated bindings that need
 * AppBindingAdapters get the instance returned by getBindingAdapters.
 */
class AppApplication : Application(), DataBindingComponent {
    /**
     * Resolved from Koin on first read and kept after that; SYNCHRONIZED makes concurrent first
     * reads share one instance. Reading it before startKoin in onCreate would find no started Koin
     * context.
     */
    private val appBindingAdapters: AppBindingAdapters by lazy(mode = SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Uses the same lazy Koin lookup; it is first read at the end of onCreate, after every module
     * has been loaded.
     */
    private val appPlatformPluginInitializer: PlatformPluginInitializer by lazy(mode = SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun getBindingAdapters(): AppBindingAdapters = appBindingAdapters

    /**
     * Wraps the base context before the Application is attached, so the locale from LocaleManager
     * applies to everything derived from this context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.createLocalizedContext(base))
    }

    /**
     * Every call builds a new AppResources from the superclass's assets, display metrics and
     * configuration; nothing is cached, so each caller gets a fresh wrapper that reflects the
     * current configuration.
     */
    override fun getResources(): Resources {
        val assets = super.getResources().assets
        val metrics = super.getResources().displayMetrics
        val config = super.getResources().configuration
        return AppResources(assets, metrics, config)
    }

    override fun onCreate() {
        super.onCreate()

        // Disable daynight library.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Set bound DI-based binding adapters implementation
        DataBindingUtil.setDefaultComponent(this)

        // Definitions in these modules can only be resolved after this block returns, which is why
        // the Koin-backed lazy properties are read afterwards; only ERROR-level Koin messages are
        // logged.
        startKoin {
            androidLogger(Level.ERROR)
            // Gives module definitions the Application itself as their Android Context.
            androidContext(this@AppApplication)
            modules(
                listOf(
                    AppModules.getAppModule(),
                    remoteModule,
                    repoStoreModule,
                    basketModule,
                    repoBasketModule,
                    detailsModule,
                    repoProductModule,
                    homeModule,
                    checkoutModule,
                    repoCheckoutModule,
                    commonRepositoryModule,
                    SideMenuModule.sideMenuModule,
                    searchModule,
                    authRepositoryModule,
                    authUiModule,
                    trackingOrderModule,
                    repoTrackingOrderModule,
                    repoAdsBannerModule,
                    OrdersHistoryKoinModule.ordersHistoryModule,
                    repoOrdersHistory,
                    orderDetailsModule,
                    repoAdsBannerModule,
                    userProfileUiModule,
                    prileViaModule,
                    repoPushNotificationModule,
                    repoAddressModule,
                )
            )
        }

        // Initialize the platform
        appPlatformPluginInitializer.initialize()
    }
}

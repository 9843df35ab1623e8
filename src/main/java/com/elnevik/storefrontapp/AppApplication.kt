package com.elnevik.storefrontapp

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.auth.coroutines.AuthUiModules
import basket.BasketModule
import binding.AppBindingAdapters
import app.checkout.CheckoutKoinModule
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
import app.details.DetailsModule
import app.di.AppModules
import app.home.di.HomeModule
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.util.LocaleManager
import orderdetails.OrderDetailsModule
import app.orders.OrdersHistoryKoinModule
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import platform.PlatformPluginInitializer
import resources.AppResources
import search.SearchModule
import app.sidemenu.SideMenuModule
import app.trackingorder.TrackingOrderModule
import prilevia.PrileViaDi
import app.userprofile.UserProfileModule

class AppApplication : Application(), DataBindingComponent {
    private val appBindingAdapters: AppBindingAdapters by lazy(mode = SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val appPlatformPluginInitializer: PlatformPluginInitializer by lazy(mode = SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun a(): AppBindingAdapters = appBindingAdapters

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.createLocalizedContext(base))
    }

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

        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@AppApplication)
            modules(
                listOf(
                    AppModules.getAppModule(),
                    remoteModule,
                    repoStoreModule,
                    BasketModule.basketModule,
                    repoBasketModule,
                    DetailsModule.getDetailsModule(),
                    repoProductModule,
                    HomeModule.homeModule,
                    CheckoutKoinModule.checkoutModule,
                    repoCheckoutModule,
                    commonRepositoryModule,
                    SideMenuModule.sideMenuModule,
                    SearchModule.searchModule,
                    authRepositoryModule,
                    AuthUiModules.authUiModule,
                    TrackingOrderModule.trackingOrderModule,
                    repoTrackingOrderModule,
                    repoAdsBannerModule,
                    OrdersHistoryKoinModule.ordersHistoryModule,
                    repoOrdersHistory,
                    OrderDetailsModule.orderDetailsModule,
                    repoAdsBannerModule,
                    UserProfileModule.userProfileUiModule,
                    PrileViaDi.prileViaModule,
                    repoPushNotificationModule,
                    repoAddressModule,
                )
            )
        }

        // Initialize the platform
        appPlatformPluginInitializer.initialize()
    }
}

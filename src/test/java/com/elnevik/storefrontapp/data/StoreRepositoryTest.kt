package com.elnevik.storefrontapp.data

import android.app.Application
import app.base.AppContextWrapper
import com.elnevik.storefrontapp.data.auth.authRepositoryModule
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.remoteModule
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.repoStoreModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StoreBackend

/** The data layer, through the app's own Koin modules, against the local backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreRepositoryTest {
    private val backend = StoreBackend(0, 1)

    @Before
    fun start() {
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend.start()}")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single { AppContextWrapper(get()) } }, remoteModule, repoStoreModule, authRepositoryModule)
        }
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
        System.clearProperty("storefront.backend")
    }

    @Test
    fun readsTheStoreInfo() = runBlocking {
        val store = GlobalContext.get().get<StoreDataSource>().getStoreInfo(true)
        assertEquals("Local Store", (store as RepoSuccessResponse).body.data.storeName)
    }
}

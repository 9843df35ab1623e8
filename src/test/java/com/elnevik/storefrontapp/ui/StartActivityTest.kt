package com.elnevik.storefrontapp.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityStartBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.details.DetailsFragmentArgs
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.runBlocking
import com.makane.pizzasqrd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StoreBackend
import java.net.ServerSocket
import java.time.Duration

/** StartActivity as the host launches it, against the local backend: the store load and the hand-over to AppActivity. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private var backend: StoreBackend? = null

    @After
    fun stop() {
        stopKoin()
        backend?.stop()
        System.clearProperty("storefront.backend")
    }

    private fun startBackend(mode: Int, port: Int = 0) {
        backend = StoreBackend(port, mode)
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend!!.start()}")
    }

    private fun launchStart(): StartActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    // Runs the main looper, the backend answering on other threads, until found gives a value
    private fun <T> runUntil(found: () -> T?): T {
        repeat(500) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return found()!!
    }

    private fun openedApp(start: StartActivity): NavController {
        val next = runUntil { shadowOf(start).nextStartedActivity }
        assertEquals(AppActivity::class.java.name, next.component!!.className)
        val app = Robolectric.buildActivity(AppActivity::class.java, next).setup().get()
        return (app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private fun startDestination(start: StartActivity): Int = openedApp(start).let { runUntil { it.currentDestination?.id } }

    @Test
    fun flatStoreOpensTheHomeScreen() {
        startBackend(1)
        assertEquals(R.id.homeFragment, startDestination(launchStart()))
    }

    @Test
    fun standardStoreOpensTheCollectionsHome() {
        startBackend(2)
        assertEquals(R.id.homeCollectionsStandardFragment, startDestination(launchStart()))
    }

    @Test
    fun backendDownShowsRetryAndRetryGoesOnOnceItIsUp() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("storefront.backend", "http://127.0.0.1:$port")
        val start = launchStart()
        val content = start.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val retry = DataBindingUtil.getBinding<ActivityStartBinding>(content)!!.layoutState.button
        runUntil { retry.takeIf { it.isShown } }
        assertEquals(null, shadowOf(start).peekNextStartedActivity())

        startBackend(1, port)
        retry.performClick()
        assertEquals(R.id.homeFragment, startDestination(start))
    }

    @Test
    fun aProductLinkOfAnotherBranchSwitchesToItAndOpensTheProduct() {
        startBackend(1)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://jeddah.store.test/products/150-saffron"))
        val start = Robolectric.buildActivity(StartActivity::class.java, link).setup().get()
        val app = openedApp(start)
        assertEquals(R.id.detailsFragment, runUntil { app.currentDestination?.id })
        assertEquals(150, DetailsFragmentArgs.fromBundle(app.currentBackStackEntry!!.arguments!!).productId)
        assertEquals(2, runBlocking { GlobalContext.get().get<StoreDataSource>().getCurrentBranchId() })
    }
}

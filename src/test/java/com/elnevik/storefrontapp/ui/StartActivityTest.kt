/*
 * Launches StartActivity against the local backend, leaving the store info for StartActivity to
 * load itself, and checks which AppActivity destination it hands over to. The store mode decides
 * the home screen, and an edited seed switches the theme to dark. A backend that is down first
 * shows a retry button. A product link to another branch switches the branch and opens the
 * product.
 */
package com.elnevik.storefrontapp.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityStartBinding
import app.details.DetailsFragmentArgs
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StoreBackend
import java.net.ServerSocket

/** StartActivity as the host launches it, against the local backend: the store load and the hand-over to AppActivity. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest : SignedInScreenTest() {

    /** The backend alone: StartActivity loads the store info itself. */
    private fun startBackendOnly(mode: Int, port: Int = 0) = startBackend(StoreBackend(port, mode), loadStore = false)

    /**
     * Waits for StartActivity to start AppActivity, builds that activity, then waits until its nav
     * graph has a current destination.
     */
    private fun startDestination(start: StartActivity): Int = openFrom(start).let { runUntil { navController.currentDestination?.id } }

    @Test
    fun flatStoreOpensTheHomeScreen() {
        startBackendOnly(1)
        assertEquals(R.id.homeFragment, startDestination(launchStart()))
    }

    @Test
    fun standardStoreOpensTheCollectionsHome() {
        startBackendOnly(2)
        assertEquals(R.id.homeCollectionsStandardFragment, startDestination(launchStart()))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aDarkStoreRestartsInTheDarkThemeAndOpensItsHome() {
        // Sets the seed's store theme settings to dark before the backend starts. This overload
        // loads the store info up front.
        startBackend(1) { ((it["store"] as MutableMap<String, Any?>)["theme_settings"] as MutableMap<String, Any?>)["appearance_mode"] = "dark" }
        assertEquals(R.id.homeFragment, startDestination(launchStart()))
        // what the bindings leave to the theme (field boxes, typed text, dialogs) takes its dark colours
        val background = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }
        assertTrue(Color.luminance(background.data) < 0.1f)
    }

    @Test
    fun backendDownShowsRetryAndRetryGoesOnOnceItIsUp() {
        // Takes a free port and closes it at once, so nothing answers there until the backend is
        // later started on it.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("storefront.backend", "http://127.0.0.1:$port")
        val start = launchStart()
        val content = start.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val retry = DataBindingUtil.getBinding<ActivityStartBinding>(content)!!.layoutState.button
        runUntil { retry.takeIf { it.isShown } }
        // While the backend is down, nothing has been handed over to AppActivity.
        assertEquals(null, shadowOf(start).peekNextStartedActivity())

        // This uses the same port as the failed attempt and does not preload the store, so the
        // retry click is what loads it.
        startBackendOnly(1, port)
        retry.performClick()
        assertEquals(R.id.homeFragment, startDestination(start))
    }

    @Test
    fun aProductLinkOfAnotherBranchSwitchesToItAndOpensTheProduct() {
        startBackendOnly(1)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://jeddah.store.test/products/150-saffron"))
        val start = Robolectric.buildActivity(StartActivity::class.java, link).setup().get()
        assertEquals(R.id.detailsFragment, startDestination(start))
        assertEquals(150, DetailsFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).productId)
        // After the link, the saved current branch is 2.
        assertEquals(2, call { get<StoreDataSource>().getCurrentBranchId() })
    }
}

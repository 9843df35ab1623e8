/*
 * Starts the backend with given minimum and latest version headers, opens the app's screens and
 * checks the update dialog that appears. Below the minimum, the dialog is forced, closes the app
 * when skipped and survives a recreation. Below the latest version only, it can be skipped and is
 * not shown again within the day.
 */
package com.elnevik.storefrontapp.ui

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.base.UpdateAppDialog
import app.databinding.UpdateDialogBinding
import com.elnevik.storefrontapp.ui.home.flat.HomeFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StoreBackend
import java.time.Duration

/** The update prompt from the backend's version headers, over the app's screens. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest : SignedInScreenTest() {

    /**
     * Both tests rely on the app's version being at least 1.0.0 and below 2.0.0.
     */
    private fun startBackend(minVersion: String, latestVersion: String) =
        startBackend(StoreBackend(0, 1, minVersion = minVersion, latestVersion = latestVersion))

    private fun shownDialog(): UpdateAppDialog =
        runUntil { (activity.supportFragmentManager.findFragmentByTag(UpdateAppDialog.TAG) as UpdateAppDialog?)?.takeIf { it.view != null } }

    private fun UpdateAppDialog.skip() = DataBindingUtil.getBinding<UpdateDialogBinding>(requireView())!!.skipBtn.performClick()

    @Test
    fun aVersionBelowTheMinimumForcesTheUpdateAndSkipClosesTheApp() {
        startBackend("2.0.0", "2.1.0")
        open(R.id.homeFragment)
        assertFalse(shownDialog().isCancelable)
        // turned, the prompt stays one that can only close the app
        recreate()
        // After recreation, the dialog found is the restored one and must still be non-cancelable.
        val dialog = shownDialog()
        assertFalse(dialog.isCancelable)
        dialog.skip()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aVersionBelowTheLatestOnlyIsOfferedOnceADay() {
        startBackend("1.0.0", "2.0.0")
        open(R.id.homeFragment)
        val dialog = shownDialog()
        assertTrue(dialog.isCancelable)
        dialog.skip()
        // Ends the first activity so that the next open builds a fresh one.
        activity.finish()

        // the next screen's responses carry the same headers, within the day
        open(R.id.homeFragment, HomeFragment::class.java)
        // Two seconds of looper time let the home screen's responses, which carry the same
        // headers, arrive before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(activity.supportFragmentManager.findFragmentByTag(UpdateAppDialog.TAG))
    }
}

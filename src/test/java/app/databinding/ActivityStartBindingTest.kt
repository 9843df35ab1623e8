/*
 * Robolectric test that the start screen layout applies a ColorScheme. After setColorScheme and
 * executePendingBindings, it checks the name's text colour, the logo, the root background, the
 * progress tint, and the included state layout's title and background.
 */
package app.databinding

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.theme.ColorScheme
import com.makane.pizzasqrd.R
import com.google.android.material.R as MaterialR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start screen's binding, inflated through the runtime with AppApplication as the default component. */
@RunWith(RobolectricTestRunner::class)
class ActivityStartBindingTest {

    @After
    fun stop() {
        // Stops the global Koin context after each test, so the next one starts from none.
        stopKoin()
    }

    @Test
    fun bindsTheColourSchemeOnTheStartScreenAndItsStateLayout() {
        // Inflates under a MaterialComponents theme, which Material widgets need in order to
        // inflate.
        val binding = DataBindingUtil.inflate<ActivityStartBinding>(
            LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light_NoActionBar)),
            R.layout.activity_start, null, false)
        val scheme = ColorScheme.of(Color.RED, "dark")
        binding.setColorScheme(scheme)
        // Forces the bindings to run now; without it, the views would still hold their defaults
        // when checked.
        binding.executePendingBindings()

        assertEquals(scheme.textColor, binding.appNameTV.currentTextColor)
        assertNotNull(binding.logoIV.drawable) // the app's picture above its name
        assertEquals(scheme.backgroundColor, (binding.root.background as ColorDrawable).color)
        val progress = (binding.progressSplash.indeterminateDrawable as LayerDrawable).findDrawableByLayerId(R.id.progressShape)
        // PorterDuffColorFilter equality compares colour and mode, so this asserts a
        // primary-colour SRC_IN tint.
        assertEquals(PorterDuffColorFilter(scheme.primaryColor, PorterDuff.Mode.SRC_IN), progress.colorFilter)
        assertEquals(scheme.textColor, binding.layoutState.titleTV.currentTextColor)
        assertEquals(scheme.stateBackgroundColor, (binding.layoutState.stateLayout.background as ColorDrawable).color)
    }
}

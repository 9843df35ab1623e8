/*
 * Entry screen that applies the stored locale, font scale, night mode and status bar color, then
 * passes the launching intent to StartViewModel and reacts to its LiveData through
 * StartActivityObserver instances. The companion helpers let those observers toggle the progress
 * view and the state layout. They read binding, so they depend on onCreate having inflated it.
 * navigateToApp starts AppActivity with a destination id and optional deep-link extras, then
 * closes this screen.
 */
package com.elnevik.storefrontapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import app.activity.observers.ClickHandler
import app.activity.observers.StartActivityObserver
import app.activity.observers.StartViewModel
import app.base.AppContextWrapper
import app.base.ConfigRepository
import app.base.StateFragment
import app.databinding.ActivityStartBinding
import theme.NightModeDelegate
import app.util.LocaleManager
import com.makane.pizzasqrd.R
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartActivity : AppCompatActivity() {

    companion object {
        /**
         * CLEAR_TOP means that if AppActivity is already running in the task, the activities above
         * it are cleared instead of a second instance being stacked.
         */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        @JvmStatic
        fun updateProgress(activity: StartActivity, show: Boolean) {
            // GONE rather than INVISIBLE, so the progress view gives up its layout space while
            // hidden.
            activity.binding.progressSplash.visibility = if (show) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun applyErrorState(activity: StartActivity, screenState: StateFragment.ScreenState) {
            when (screenState) {
                StateFragment.ScreenState.NOTHING -> activity.hideStateLayout()
                StateFragment.ScreenState.NO_INTERNET -> {
                    activity.binding.layoutState.stateLayout.visibility = View.VISIBLE
                    activity.binding.layoutState.image.setImageResource(R.drawable.ic_no_internet)
                    activity.binding.layoutState.titleTV.setText(R.string.noInternetMsg1)
                    activity.binding.layoutState.descTV.setText(R.string.noInternetMsg2)
                }
                StateFragment.ScreenState.EMPTY -> {
                    // Only makes the layout visible, so the image and texts keep whatever an
                    // earlier state set.
                    activity.binding.layoutState.stateLayout.visibility = View.VISIBLE
                }
                StateFragment.ScreenState.GENERAL -> {
                    activity.binding.layoutState.stateLayout.visibility = View.VISIBLE
                    activity.binding.layoutState.image.setImageResource(R.drawable.ic_wrong)
                    activity.binding.layoutState.titleTV.setText(R.string.noInternetMsg1Domain)
                    activity.binding.layoutState.descTV.setText(R.string.error_general)
                }
                else -> {
                }
            }
        }
    }

    private lateinit var binding: ActivityStartBinding

    /**
     * Resolved lazily from the Koin scope. attachBaseContext reads it, so it is first created
     * there, before onCreate runs.
     */
    val appContextWrapper by lazy { getKoinScope().get<AppContextWrapper>() }
    private val appPlatformPluginInitializer by lazy { getKoinScope().get<ConfigRepository>() }
    val viewModel: StartViewModel by viewModel()

    override fun attachBaseContext(newBase: Context) {
        val currentFontScaleEnum = appContextWrapper.typography
        val newContext = LocaleManager.createLocalizedContext(newBase)
        val fontScale = currentFontScaleEnum.fontScale()
        val configuration = newContext.resources.configuration
        // The stable density ignores display-size changes the user makes in settings, and the font
        // scale on the next line comes only from the stored typography.
        configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE// fixed view size and font size
        configuration.fontScale = fontScale
        // createConfigurationContext returns a new context carrying these values. Handing it to
        // super makes this activity's resources use the overridden locale, density and font scale.
        val context = newContext.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Applying a different night mode recreates the activity
        if (NightModeDelegate.defaultNightMode != appContextWrapper.nightMode) {
            NightModeDelegate.applyNightMode(appContextWrapper.nightMode)
            // Returning here skips the window setup, the observers and onStart, leaving that work
            // to the next onCreate.
            return
        }

        val color = appContextWrapper.colorScheme.statusBarColor
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }

        binding.layoutState.button.setOnClickListener(ClickHandler(this, 0))
        // Each observer is the same class, told apart only by its integer argument (0 to 5), one
        // per LiveData.
        viewModel.screenState.observe(this, StartActivityObserver(this, 0))
        viewModel.toastRid.observe(this, StartActivityObserver(this, 1))
        viewModel.toast.observe(this, StartActivityObserver(this, 2))
        viewModel.showProgress.observe(this, StartActivityObserver(this, 3))
        viewModel.changeLanguage.observe(this, StartActivityObserver(this, 4))
        viewModel.goNext.observe(this, StartActivityObserver(this, 5))

        // Data and extras are forwarded separately, and either may be null.
        viewModel.onStart(intent?.data, intent?.extras)

        binding.setColorScheme(appContextWrapper.colorScheme)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reruns the start flow with the newly delivered intent. The intent property read in
        // onCreate is not replaced here.
        viewModel.onStart(intent?.data, intent?.extras)
    }

    fun navigateToApp(@IdRes destinationId: Int, deepLinkExtra: Bundle?) {
        val i = Intent(this, AppActivity::class.java)
        i.flags = DEFAULT_FLAGS
        // HAS_DEEPLINK is added only when extras exist. Without them, AppActivity receives only
        // the destination id.
        deepLinkExtra?.let { extra ->
            i.putExtras(extra)
            i.putExtra("HAS_DEEPLINK", true)

        }
        i.putExtra("ARG_DESTINATION_ID", destinationId)
        startActivity(i)
        // Finishing removes this screen, so pressing back from AppActivity does not return to it.
        finish()
    }

    fun hideStateLayout() {
        binding.layoutState.stateLayout.visibility = View.GONE
    }
}

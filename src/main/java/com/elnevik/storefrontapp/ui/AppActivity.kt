/*
 * Hosts the store's main screen. Before any view exists, it applies the locale, a fixed density
 * and the typography font scale. It then wires a bottom navigation bar to a NavHostFragment, whose
 * start destination can come from the launching intent. AppViewModel LiveData events drive it to
 * show progress, the branch picker or an update dialog, or to restart into StartActivity. The
 * destination listener and the keyboard layout listener both set the bar's visibility;
 * isShowBottomNavigationBar carries the destination's choice so the keyboard check knows when it
 * may restore the bar. A deep-link flag set at the end of onCreate changes the first back press.
 */
package com.elnevik.storefrontapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.EnumTypography
import app.activity.observers.AppNavigator
import app.activity.observers.AppViewModel
import app.activity.observers.DialogReplacer
import app.base.AppContextWrapper
import app.base.UpdateAppDialog
import app.databinding.HomeActivityBinding
import app.util.LocaleManager
import ui.home.branches.MenuBranchesBottomSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max

class AppActivity : AppCompatActivity(), AppNavigator, MenuBranchesBottomSheetFragment.SelectionListener {

    val appContextWrapper: AppContextWrapper by inject()
    val viewModel: AppViewModel by viewModel()

    /**
     * Last visibility chosen for the bar by the destination listener. The keyboard listener only
     * touches the bar while this is true, so closing the keyboard never reveals a bar that the
     * screen hid.
     */
    private var isShowBottomNavigationBar = true
    private lateinit var binding: HomeActivityBinding
    /**
     * Stays null unless the intent carried HAS_DEEPLINK. It is false from launch until the first
     * qualifying back press, then true; only false sends back to the view model.
     */
    private var returnedBackFromDeepLink: Boolean? = null

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Set in onStop while the bar is visible and never cleared here, so every later onStart can
     * reopen the picker.
     */
    private var wasStopped = false

    /**
     * Mirrors viewModel.allowShowBranches and is read only in onStart.
     */
    private var showBranchesBottomSheet: Boolean = false

    companion object {
        const val ARG_DESTINATION_ID = "ARG_DESTINATION_ID"
        const val HAS_DEEPLINK = "HAS_DEEPLINK"
    }

    /**
     * The first element of cartState decides badge visibility and the third is the count; the
     * middle one is ignored. A null or negative count shows 0, for example -2 becomes max(0, -2) =
     * 0. Colours are reapplied on every update.
     */
    private fun updateBasketBadge(activity: AppActivity, cartState: Triple<Boolean, *, Int?>) {
        val drawable = activity.binding.viewBottomNavigation.getOrCreateBadge(R.id.basketFragment)
        drawable.backgroundColor = activity.appContextWrapper.colorScheme.badgeColor
        drawable.badgeTextColor = activity.appContextWrapper.colorScheme.badgeTextColor
        drawable.isVisible = cartState.first
        drawable.number = max(0, cartState.third ?: 0)
    }

    override fun onStart() {
        super.onStart()
        // The picker reopens only when returning to a visible bar after a stop while branches are
        // allowed.
        if (binding.viewBottomNavigation.visibility == View.VISIBLE) {

            if (wasStopped && showBranchesBottomSheet)
                showBranchesBottomSheet()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.viewBottomNavigation.visibility == View.VISIBLE) {
            wasStopped = true
        }
    }

    /**
     * Builds a new sheet on each call and passes false under "CANCELABLE". Selection callbacks
     * come back to this activity as listener.
     */
    override fun showBranchesBottomSheet() {
        val menuBranchesBottomSheet = MenuBranchesBottomSheetFragment()
        val args = Bundle()
        args.putBoolean("CANCELABLE", false)
        menuBranchesBottomSheet.arguments = args
        menuBranchesBottomSheet.setListener(this)
        menuBranchesBottomSheet.show(supportFragmentManager, "MenuBranchesBottomSheetFragment")
    }

    override fun showProgress() {
        binding.layoutProgress.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.layoutProgress.root.visibility = View.GONE
    }

    override fun navigateToStart() {
        openStartActivity()
    }

    /**
     * Reached from onCurrencyChanged to reload exchange rates.
     */
    override fun refreshData() {
        viewModel.updateCurrenciesExchangeRate()
    }

    // choosing a language in a screen skips to the restart in that language
    override fun onSkip() = signOutAndRestart()

    override fun onBack() = onBackPressed()

    /**
     * The language is toggled before sign-out, and StartActivity opens last. Both onSkip and
     * onLanguageChanged end here, so any language change also signs the user out.
     */
    override fun signOutAndRestart() {
        LocaleManager.toggleLanguage(this)
        viewModel.signOut()
        openStartActivity()
    }

    /**
     * finish() keeps this activity from staying under StartActivity on the back stack.
     */
    fun openStartActivity() {
        val openStartActivity = Intent(this, StartActivity::class.java)
        startActivity(openStartActivity)
        finish()
    }

    override fun onRetry() {
        onRefresh()
    }

    override fun onRefresh() {
        viewModel.reloadData()
    }

    override fun handleDeepLinkBack() {
        viewModel.handleDeepLinkBack()
    }

    /**
     * Chains through onRetry and onRefresh to viewModel.reloadData().
     */
    override fun onDismissConfirmed() = onRetry()

    /**
     * Runs before onCreate, so appContextWrapper is injected on first use here. The density is
     * pinned to DENSITY_DEVICE_STABLE and the system font scale is replaced by the typography's
     * scale, so every resource lookup uses these values.
     */
    override fun attachBaseContext(newBase: Context) {
        val typography = appContextWrapper.typography

        val contextFromLocale = LocaleManager.createLocalizedContext(newBase)
        val scale = typography.fontScale()
        val configuration = contextFromLocale.resources.configuration
        configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        configuration.fontScale = scale
        val contextFromScale = contextFromLocale.createConfigurationContext(configuration)
        super.attachBaseContext(contextFromScale)
    }

    /**
     * On either home destination back closes the activity. Elsewhere, the first back after a
     * deep-link launch only calls handleDeepLinkBack without popping, and later presses use the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (navHostFragment.findNavController().currentDestination?.id != R.id.homeFragment &&
            navHostFragment.findNavController().currentDestination?.id != R.id.homeCollectionsStandardFragment
        ) {
            // a screen opened from a deep link goes back once through the view model before normal back
            if (returnedBackFromDeepLink == false) {
                handleDeepLinkBack()
                returnedBackFromDeepLink = true
            } else
                super.onBackPressed()
        } else
            finish()
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied with force before inflation so the inflated views pick up the language-specific
        // font theme.
        theme.applyStyle(
            EnumTypography.getFontTheme(appContextWrapper.language, appContextWrapper.typography),
            true
        )

        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val statusBarColor = appContextWrapper.colorScheme.statusBarColor
        val window: Window = window
        // let the window draw the status bar background:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // change the color
        window.statusBarColor = statusBarColor

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        with(binding.viewBottomNavigation) {
            setupWithNavController(navHostFragment.navController)

        }
        // Replaces the selection listener installed by setupWithNavController. It navigates only
        // when the item differs from the current destination, so reselecting a tab pushes no
        // duplicate. Returning true marks the item as selected.
        binding.viewBottomNavigation.setOnItemSelectedListener { item ->
            if (navHostFragment.findNavController().currentDestination?.id != item.itemId)
                navHostFragment.findNavController().navigate(item.itemId, null, null)
            true
        }

        viewModel.onCartUpdate.observe(this) {
            updateBasketBadge(this, it)
        }

        viewModel.showProgress.observe(this) {
            if (it) showProgress() else hideProgress()
        }

        viewModel.onChangeBranch.observe(this) {
            showBranchesBottomSheet()
        }

        viewModel.onCurrencyChanged.observe(this) {
            refreshData()
        }

        viewModel.onLanguageChanged.observe(this) {
            signOutAndRestart()
        }

        viewModel.onStoreChanged.observe(this) {
            navigateToStart()
        }

        navHostFragment.navController.addOnDestinationChangedListener { _, destination, bundle ->
            hideProgress()

            // Each destination change clears progress and resets the bar from its
            // "ShowBottomNavigationBar" argument; a missing bundle or key hides it.
            isShowBottomNavigationBar = bundle?.getBoolean("ShowBottomNavigationBar", false) ?: false
            binding.viewBottomNavigation.isVisible = isShowBottomNavigationBar

            when (destination.id) {
                R.id.myAddressesFragment, R.id.addEditAddressFragment -> {
                    // On address screens a null bundle hides the bar, while a bundle without
                    // "fromCheckOut" shows it, because getBoolean defaults to false. With
                    // fromCheckOut=true the bar is hidden.
                    isShowBottomNavigationBar = !(bundle?.getBoolean("fromCheckOut") ?: true)
                    binding.viewBottomNavigation.isVisible = isShowBottomNavigationBar

                }
                // Only one of the two home menu items is visible at a time. Both standard home
                // destinations check the homeCollectionsStandardFragment item.
                R.id.homeCollectionsStandardFragment, R.id.homeStandardFragment -> {
                    binding.viewBottomNavigation.menu.findItem(R.id.homeFragment)
                        ?.isVisible = false
                    binding.viewBottomNavigation.menu.findItem(R.id.homeCollectionsStandardFragment)?.apply {
                        isVisible = true
                        isChecked = true
                    }
                }
                R.id.homeFragment -> {
                    binding.viewBottomNavigation.menu.findItem(R.id.homeCollectionsStandardFragment)
                        ?.isVisible = false
                    binding.viewBottomNavigation.menu.findItem(R.id.homeFragment)?.apply {
                        isVisible = true
                        isChecked = true
                    }
                }
            }
        }

        viewModel.onBackToHome.observe(this) { mode ->
            // pop back to the home screen of the store mode, or open it when it is not on the back stack
            if (mode == EnumStoreMode.STANDARD) {
                // popBackStack returns false when the destination is not on the stack. Each
                // standard home is tried in turn before navigating fresh.
                if (!navHostFragment.findNavController().popBackStack(R.id.homeStandardFragment, false) &&
                    !navHostFragment.findNavController().popBackStack(R.id.homeCollectionsStandardFragment, false)
                )
                    navHostFragment.findNavController().navigate(R.id.homeCollectionsStandardFragment, null, null)
            } else {
                if (!navHostFragment.findNavController().popBackStack(R.id.homeFragment, false))
                    navHostFragment.findNavController().navigate(R.id.homeFragment, null, null)
            }
        }

        // Registered after the observers and before the graph is set, so it sees fragments
        // attached from then on.
        supportFragmentManager.addFragmentOnAttachListener(DialogReplacer.instance)

        // Shows only for a non-null type other than NO_UPDATE and only when no dialog with this
        // tag exists yet. The constructor flag is true just for FORCE_UPDATE, and the transaction
        // is added to the back stack.
        viewModel.onForceUpdate.observe(this) { updateType ->
            if (updateType != null && updateType != UpdateAppDialog.UpdateType.NO_UPDATE &&
                supportFragmentManager.findFragmentByTag(UpdateAppDialog.TAG) == null
            )
                UpdateAppDialog(updateType == UpdateAppDialog.UpdateType.FORCE_UPDATE)
                    .show(supportFragmentManager.beginTransaction().addToBackStack(null), UpdateAppDialog.TAG)
        }

        // hide the bottom navigation while the keyboard is shown
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass of the root. Without root insets the keyboard counts as
            // hidden.
            if (isShowBottomNavigationBar) {
                val keyboardIsShown = ViewCompat.getRootWindowInsets(binding.root.rootView)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                binding.viewBottomNavigation.visibility = if (keyboardIsShown) View.GONE else View.VISIBLE
            }
        }

        viewModel.allowShowBranches.observe(this) {
            showBranchesBottomSheet = it
        }

        // The graph is inflated in code so the intent can choose the start destination. When
        // extras exist, they also become the start destination's arguments.
        val args = intent?.extras
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.init_graph)
        args?.let {
            graph.setStartDestination(it.getInt(ARG_DESTINATION_ID))
        }
        navHostFragment.navController.setGraph(graph, args)

        // Arms the one-time deep-link back handling in onBackPressed.
        if (intent.getBooleanExtra(HAS_DEEPLINK, false))
            returnedBackFromDeepLink = false
        // Binds the colour scheme to the layout after the graph is set.
        binding.setColorScheme(appContextWrapper.colorScheme)
    }

}

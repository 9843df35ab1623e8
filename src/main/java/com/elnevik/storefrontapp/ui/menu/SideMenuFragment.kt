/*
 * Builds the side menu screen by turning a view model's LiveData streams into row visibility, a
 * static page list and a notification badge, and by routing every row tap through one click
 * handler. A tap either navigates with the Navigation controller, opens a bottom sheet that calls
 * back through one of the listener interfaces this class implements, or launches a suspend call on
 * the view model. The view binding is created in onCreateView, and every handler that touches a
 * view relies on that having run first. Loading state from the base fragment reveals the content
 * container once loading ends.
 */
package com.elnevik.storefrontapp.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.MenuNavigationBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.StaticPage
import kotlinx.coroutines.launch
import multicurrency.MultiCurrencyBottomSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sidemenu.MenuLanguagesBottomSheetFragment
import app.sidemenu.SideMenuDirections
import app.sidemenu.SideMenuObserver
import app.sidemenu.SideMenuViewModel
import app.sidemenu.initDataCoroutine
import staticpages.StaticPagesAdapter
import ui.home.branches.MenuBranchesBottomSheetFragment

/**
 * Each sheet listener callback is mapped to one request method of StateFragment: a language choice
 * calls requestSkip, a currency choice calls requestPrevious, and a branch dismissal calls
 * requestRetry.
 */
class SideMenuFragment : StateFragment(),
    MenuLanguagesBottomSheetFragment.LanguageSelectionListener,
    View.OnClickListener, MultiCurrencyBottomSheetFragment.CurrencySelectedListener,
    MenuBranchesBottomSheetFragment.SelectionListener {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: MenuNavigationBinding

    private val viewModel: SideMenuViewModel by viewModel()
    /**
     * Injected by Koin, so each click listener set in onViewCreated is set on that injected
     * instance.
     */
    private val adapter: StaticPagesAdapter by inject()

    /**
     * Every registered row passes this fragment as its listener, so this method branches on the
     * view id; a null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_contact_us -> {
                findNavController().navigate(
                    R.id.action_sideMenuFragment_to_contactUsFragment,
                    null,
                    null
                )
            }
            R.id.text_languages -> {
                // A new sheet is made on each tap, and its listener is set before show so the
                // selection reaches onLanguageSelected; childFragmentManager ties the sheet to
                // this fragment.
                val sheet = MenuLanguagesBottomSheetFragment()
                sheet.setListener(this)
                sheet.show(childFragmentManager, "MenuLanguagesBottomSheetFragment")
            }
            R.id.text_our_partners -> {
                findNavController().navigate(R.id.action_sideMenuFragment_to_partnersFragment, Bundle(), null)
            }
            // Runs in the view model's scope, so the call keeps going even if this fragment's view
            // is destroyed first.
            R.id.text_about_us -> viewModel.viewModelScope.launch { viewModel.onAboutUsClicked() }
            R.id.image_close -> findNavController().navigateUp()
            R.id.text_opening_times -> {
                viewModel.viewModelScope.launch { viewModel.onOpeningTimesClicked() }
            }
            R.id.textMultiCurrency -> {
                val multiCurrencySheet = MultiCurrencyBottomSheetFragment()
                multiCurrencySheet.setListener(this)
                multiCurrencySheet.show(childFragmentManager, "MultiCurrencyBottomSheetFragment")
            }
            // Three different views open the same branches sheet.
            R.id.textBranches, R.id.currentBranch, R.id.branchesBackIV -> {
                val branchesSheet = MenuBranchesBottomSheetFragment()
                branchesSheet.setListener(this)
                branchesSheet.show(childFragmentManager, MenuBranchesBottomSheetFragment.TAG)
            }
            R.id.text_notifications -> {
                findNavController().navigate(R.id.action_sideMenuFragment_to_notificationsFragment, Bundle(), null)
            }
        }
    }

    override fun onLanguageSelected() {
        requestSkip()
    }

    override fun getScreenViewModel(): BaseViewModel = viewModel

    /**
     * Only the end of loading changes the container here; a later true value leaves it as it is.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        if (!isLoading) {
            viewBinding.layoutContainer.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container.
        viewBinding = MenuNavigationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        // The label joins a string resource with fixed text that follows a space.
        viewBinding.setVersionName(getString(R.string.version) + " 1.12.0")


        //click listeners
        viewBinding.textBranches.setOnClickListener(this)
        viewBinding.currentBranch.setOnClickListener(this)
        viewBinding.branchesBackIV.setOnClickListener(this)
        viewBinding.textLanguages.setOnClickListener(this)
        viewBinding.textOurPartners.setOnClickListener(this)
        viewBinding.textContactUs.setOnClickListener(this)
        viewBinding.imageClose.setOnClickListener(this)
        viewBinding.textAboutUs.setOnClickListener(this)
        viewBinding.textOpeningTimes.setOnClickListener(this)
        viewBinding.textMultiCurrency.setOnClickListener(this)
        viewBinding.textNotifications.setOnClickListener(this)

        //Prepare static pages
        viewBinding.staticPagesRecycler.adapter = adapter
        // Starting the load before the observers below are attached is fine, because LiveData
        // gives each new active observer its latest value.
        viewModel.viewModelScope.launch { viewModel.initDataCoroutine() }

        viewModel.staticPages.observe(viewLifecycleOwner) {
            onStaticPagesChanged(it)
        }
        viewModel.showAboutUs.observe(viewLifecycleOwner) { onAboutUsVisibilityChanged(it) }
        viewModel.aboutUs.observe(viewLifecycleOwner, SideMenuObserver(this, 2))
        viewModel.showOpeningTimes.observe(viewLifecycleOwner) { onOpeningTimesVisibilityChanged(it) }
        viewModel.openingTimes.observe(viewLifecycleOwner, SideMenuObserver(this, 4))
        viewModel.showLanguagesRow.observe(viewLifecycleOwner) { onLanguagesVisibilityChanged(it) }
        viewModel.showMultiCurrency.observe(viewLifecycleOwner) { onMultiCurrencyVisibilityChanged(it) }
        viewModel.showOurPartner.observe(viewLifecycleOwner) { onOurPartnersVisibilityChanged(it) }
        viewModel.showContactUs.observe(viewLifecycleOwner) { onContactUsVisibilityChanged(it) }

        // Each item is cast to StaticPage, so an item of any other type would throw
        // ClassCastException here.
        adapter.setOnItemClickListener { _, item, _ ->
            findNavController().navigate(SideMenuDirections.toStaticPage(item as StaticPage))
        }
        viewModel.showNotificationCounter.observe(viewLifecycleOwner) { onNotificationCountChanged(it) }
    }


    /**
     * Only the empty case touches visibility; a non-empty list clears the adapter and then sets
     * the new items, leaving visibility as it is.
     */
    internal fun onStaticPagesChanged(list: List<StaticPage>) {
        if (list.isNotEmpty()) {
            adapter.clearAsync()
            adapter.setItems(list)
        } else {
            viewBinding.staticPagesRecycler.visibility = View.GONE
        }
    }

    /**
     * Each of these toggles hides a row and its divider together. GONE, rather than INVISIBLE,
     * lets the space close up; for example, false sets both views to GONE.
     */
    internal fun onAboutUsVisibilityChanged(shouldVisible: Boolean) {
        viewBinding.textAboutUs.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        viewBinding.divider3.visibility = if (!shouldVisible) View.GONE else View.VISIBLE
    }

    internal fun onOpeningTimesVisibilityChanged(shouldVisible: Boolean) {
        viewBinding.textOpeningTimes.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        viewBinding.divider5.visibility = if (!shouldVisible) View.GONE else View.VISIBLE
    }

    internal fun onLanguagesVisibilityChanged(shouldVisible: Boolean) {
        viewBinding.textLanguages.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        viewBinding.divider2.visibility = if (!shouldVisible) View.GONE else View.VISIBLE
    }

    internal fun onMultiCurrencyVisibilityChanged(shouldVisible: Boolean) {
        viewBinding.textMultiCurrency.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        viewBinding.divider6.visibility = if (!shouldVisible) View.GONE else View.VISIBLE
    }

    internal fun onOurPartnersVisibilityChanged(shouldVisible: Boolean) {
        viewBinding.textOurPartners.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        viewBinding.divider4.visibility = if (!shouldVisible) View.GONE else View.VISIBLE
    }

    internal fun onContactUsVisibilityChanged(shouldVisible: Boolean) {
        viewBinding.textContactUs.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        viewBinding.recyclerDivider.visibility = if (!shouldVisible) View.GONE else View.VISIBLE
    }

    /**
     * The currency sheet reports only that a choice was made, so the fragment asks the base class
     * for requestPrevious and sends no data with it.
     */
    override fun onCurrencySelected() {
        requestPrevious()
    }

    override fun onDismissConfirmed() {
        requestRetry()
    }


    /**
     * An empty string hides the badge; any other text, such as "3", is written to the counter
     * before the binding flag shows it.
     */
    internal fun onNotificationCountChanged(notificationCount: String) {
        if (notificationCount.isNotEmpty()) {
            viewBinding.notificationCounter.text = notificationCount
            viewBinding.setShowNotificationCounter(true)
        } else {
            viewBinding.setShowNotificationCounter(false)
        }
    }

    companion object {
        const val DEFAULT_VALUE5 = 0
    }
}

/*
 * Renders the home screen: a toolbar branch selector, a floating last-order tracker, a
 * store-unavailable banner and a tab strip over a ViewPager2 with one page per collection.
 * onViewCreated connects each HomeViewModel LiveData to a private update method and sends every
 * click back to the view model, so the fragment only mirrors state and forwards events.
 * Collections arrive as a list of titles, and the pager adapter builds one HomeContentFragment per
 * position, asking the view model for that position's slug. Loading is shown with a shimmer whose
 * sweep direction follows the device language.
 */
package com.elnevik.storefrontapp.ui.home.flat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.facebook.shimmer.Shimmer
import com.google.android.material.tabs.TabLayoutMediator
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import app.databinding.HomeBinding
import app.products.adapter.HomeContentFragment
import app.products.adapter.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.home.branches.MenuBranchesBottomSheetFragment
import java.util.Locale

class HomeFragment : StateFragment(), MenuBranchesBottomSheetFragment.SelectionListener {

    /**
     * Gives the StateFragment base the same HomeViewModel, so base-class loading and state
     * handling drive this screen's shimmer and state layout.
     */
    override fun getScreenViewModel(): BaseViewModel = viewModel

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var viewBinding: HomeBinding
    private val viewModel: HomeViewModel by viewModel()
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = HomeBinding.inflate(inflater, container, false)
        bindScreenState(viewBinding.layoutState)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        val navController = findNavController()
        // Watches the current back-stack entry's saved state for REFRESH, so a screen that returns
        // here can set it to trigger onRefresh. The safe calls mean nothing is observed when there
        // is no entry.
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>(REFRESH)
            ?.observe(viewLifecycleOwner, ::onRefresh)

        viewModel.getCollections(false)
        viewModel.fetchLastOrder()
        viewModel.onUpdateCurrentBranch.observe(viewLifecycleOwner, ::updateSelectedBranch)
        viewModel.onLastOrder.observe(viewLifecycleOwner, ::updateFloatingOrderTracking)
        viewModel.collectionsList.observe(viewLifecycleOwner, ::setupTabs)
        viewModel.showBranchesRow.observe(viewLifecycleOwner, ::updateSelectBranchVisibility)
        viewModel.showBranchSelector.observe(viewLifecycleOwner, ::showBranchesBottomSheetFragment)
        viewModel.openMenu.observe(viewLifecycleOwner) {
            navController.navigate(R.id.action_homeFragment_to_sideMenuFragment)
        }
        viewModel.lastOrderResponse.observe(viewLifecycleOwner) {
            navController.navigate(R.id.action_homeFragment_to_orderTrackingFragment,
                Bundle().apply { putParcelable("lastOrderResponse", it) })
        }
        viewModel.clearList.observe(viewLifecycleOwner, ::clearTabs)

        viewBinding.toolbarLayout.selectBranchTxt.setOnClickListener { viewModel.onBranchesClicked() }
        viewBinding.layoutFloatingOrderTracking.setOnClickListener { viewModel.onLastOrderClicked() }
        viewBinding.toolbarLayout.toolbar.findViewById<View>(R.id.imgMenu).setOnClickListener {
            viewModel.onMenuClicked() }
        viewBinding.layoutState.button.setOnClickListener { viewModel.getCollections(true) }
        viewModel.isStoreUnavailable.observe(viewLifecycleOwner, ::updateStoreUnavailable)
    }

    private fun onRefresh(refresh: Boolean?) {
        // Only an explicit true hides the state layout, and false or null do nothing.
        if (refresh == true) viewModel.getCollections(false)
    }

    private fun showBranchesBottomSheetFragment(show: Boolean?) {
        // Opens a new bottom sheet every time the event fires, whatever its value, and
        // childFragmentManager ties the sheet to this fragment.
        MenuBranchesBottomSheetFragment().apply { setListener(this@HomeFragment) }.show(childFragmentManager, null)
    }

    private fun updateSelectBranchVisibility(visible: Boolean) {
        if (visible) {
            viewBinding.toolbarLayout.selectBranchTxt.visibility = View.VISIBLE
        } else {
            viewBinding.toolbarLayout.selectBranchTxt.visibility = View.GONE
        }
    }

    private fun clearTabs(clear: Boolean?) {
        viewBinding.tabLayout.removeAllTabs()
        // Dropping the adapter as well as the tabs leaves no stale collection pages until the next
        // list arrives.
        viewBinding.pager.adapter = null
    }

    private fun setupTabs(collectionsList: GenericResponse<List<Collections>>) {
        val titles = collectionsList.data.map { it.title }

        viewBinding.tabLayout.removeAllTabs()

        viewBinding.pager.run {
            // A fresh adapter sized to the title count replaces any earlier one. For example,
            // three titles give positions 0 to 2, and page 1 is built from the view model's slug
            // for position 1.
            adapter = HomePagerAdapter(this@HomeFragment, titles.size, viewModel)

            // The mediator pairs tab and page by position, so titles and the view model's slugs
            // must stay in the same order.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(viewBinding.tabLayout, this) { tab, position -> tab.text = titles[position] }
            tabMediator?.attach()
        }
    }

    private fun updateSelectedBranch(branchName: String?) {
        // A null or empty name falls back to the select-branch prompt.
        if (branchName.isNullOrEmpty()) {
            viewBinding.toolbarLayout.selectBranchTxt.text = getString(R.string.select_branch)
        } else {
            viewBinding.toolbarLayout.selectBranchTxt.text = branchName
        }
    }

    private fun updateFloatingOrderTracking(visible: Boolean) {
        viewBinding.layoutFloatingOrderTracking.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.shimmerViewContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewBinding.shimmerViewContainer.showShimmer(isLoading)
        // The builder is rebuilt and reapplied on every loading change, so the direction tracks
        // the current default locale.
        val builder = Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(0f)
        // Arabic layouts run the shimmer from right to left
        if (Locale.getDefault().language == "ar") {
            builder.setDirection(Shimmer.Direction.RIGHT_TO_LEFT)
        } else {
            builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        }
        viewBinding.shimmerViewContainer.setShimmer(builder.build())
    }

    /**
     * The page count and the slug lookup come from separate sources, the size passed in and the
     * view model, so they have to agree.
     */
    class HomePagerAdapter(
        fragment: Fragment,
        private val size: Int,
        private val viewModel: HomeViewModel
    ) : FragmentStateAdapter(fragment) {


        override fun getItemCount(): Int = size

        override fun createFragment(position: Int): Fragment {
            val slug = viewModel.getCollectionSlug(position)
            val homeContentFragment = HomeContentFragment()
            // The slug is passed in the arguments bundle under "slug", which FragmentStateAdapter
            // keeps when it recreates pages.
            homeContentFragment.arguments = Bundle().apply {
                putString("slug", slug)
            }
            return homeContentFragment
        }
    }

    private fun updateStoreUnavailable(availability: Pair<Boolean?, String?>) {
        // The banner is hidden only when first is exactly true, and false or null shows it.
        if (availability.first == true) {
            viewBinding.txtStoreUnavailable.visibility = View.GONE
        } else {
            viewBinding.txtStoreUnavailable.visibility = View.VISIBLE
        }
        if (availability.second.isNullOrEmpty()) {
            viewBinding.txtStoreUnavailable.text = "${getString(R.string.store_unavailable)}"
        } else {
            // With a second value such as "10:00", the text is the unavailable message, then the
            // nearest-opening label, then "10:00", with no separator added between them.
            viewBinding.txtStoreUnavailable.text = "${getString(R.string.store_unavailable)}${getString(R.string.nearest_opening)}${availability.second}"
        }
    }

    /**
     * Called when the selection dialog is confirmed: the cart is cleared through the view model
     * first, then requestRetry from the base class runs.
     */
    override fun onDismissConfirmed() {
        viewModel.onClearCartAndTryAgain()
        requestRetry()
    }


    companion object {
        const val REFRESH = "REFRESH"
    }

    /**
     * A base-class hook that passes false to the view model, the same call made when the view is
     * created and on refresh.
     */
    override fun hideStateLayout() {
        viewModel.getCollections(false)
    }
}

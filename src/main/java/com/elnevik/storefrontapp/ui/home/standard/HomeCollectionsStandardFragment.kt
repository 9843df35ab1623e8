/*
 * Shows the store home screen: a featured-collections list, a collections grid, a top ad banner, a
 * branch picker, a store-availability notice and a floating order-tracking bar. onCreateView
 * creates the binding that every other method writes to. onViewCreated then wires adapters and
 * click handlers, starts the view model's loading, and subscribes each LiveData of
 * HomeStandardViewModel to one private render method. Those render methods only turn pushed values
 * into visibility, text and binding flags, and keep no state apart from the binding. Collection
 * taps navigate to the collection screen, the menu to the side menu and the order-tracking bar to
 * the order history or the last order's tracking.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.home.di.AdsBannerAdapter
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import ui.home.branches.MenuBranchesBottomSheetFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import app.databinding.StoreHomeBinding
import util.GridSpacingItemDecoration
import home.FeaturedGridAdapter
import home.getUserProfile
import home.HomeStandardDirections
import home.HomeStandardViewModel
import home.StandardGridAdapter
import app.listeners.MultiClickListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.UiUtils

/**
 * Implements the bottom sheet's SelectionListener so the branch sheet opened from the toolbar can
 * report back; onDismissConfirmed answers it by retrying.
 */
class HomeCollectionsStandardFragment : StateFragment(), MenuBranchesBottomSheetFragment.SelectionListener {

    /**
     * Assigned in onCreateView; every render method and getter reads it, so none may run before
     * the view exists.
     */
    private lateinit var binding: StoreHomeBinding
    companion object {
        /**
         * Serves both as the index handed to the decoration and as the position removed in
         * setFloatingOrderTrackingVisibility, where the single decoration added in onViewCreated
         * sits.
         */
        const val INITIAL_INDEX = 0
    }
    override fun getScreenViewModel(): BaseViewModel = viewModel

    private val viewModel by viewModel<HomeStandardViewModel>()

    private val adapter by inject<StandardGridAdapter>()
    private val featuredCollectionAdapter by inject<FeaturedGridAdapter>()

    /**
     * Builds a new decoration on every read, with 2 columns and 16dp spacing. includeEdge is true
     * only while the tracking bar is GONE, so it must be read after that visibility is set.
     */
    private val itemDecoration: GridSpacingItemDecoration
        get() {
            val space = UiUtils.dpToPx(requireContext(), 16f)
            val includeEdge = binding.layoutFloatingOrderTracking.visibility == View.GONE
            return GridSpacingItemDecoration(2, space, true, INITIAL_INDEX, includeEdge)
        }
    override fun onDismissConfirmed() = requestRetry()

    /**
     * Loads the collections when missing rather than hiding any view directly.
     */
    override fun hideStateLayout() {
        viewModel.getCollections(false)
    }

    //<editor-fold desc="observer functions">
    private fun setFloatingOrderTrackingVisibility(shouldShow: Boolean) {
        // Visibility is written first because the margin and decoration steps below read it back.
        binding.layoutFloatingOrderTracking.visibility =
            if (shouldShow) View.VISIBLE else View.GONE

        val shouldShowLayoutFloatingOrderTracking =
            binding.layoutFloatingOrderTracking.visibility == View.VISIBLE

        // Top margin becomes 16dp while the bar is shown and 0 otherwise, with the other margins
        // kept; if the params are not ConstraintLayout params the block changes nothing.
        binding.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
            (this as? ConstraintLayout.LayoutParams)?.apply {
                setMargins(
                    leftMargin,
                    if (shouldShowLayoutFloatingOrderTracking) UiUtils.dpToPx(
                        requireContext(),
                        16f
                    ) else 0,
                    rightMargin,
                    bottomMargin
                )
            }
        }
        binding.recyclerView.apply {
            // Removing position 0 before adding keeps exactly one decoration, now rebuilt with the
            // new includeEdge. This relies on the decoration added in onViewCreated, which runs
            // before this observer is registered.
            removeItemDecorationAt(INITIAL_INDEX)
            addItemDecoration(itemDecoration)

        }
    }
    private fun showSelectedBranch(branch: String?) {
        // A null or empty branch falls back to the select_branch string, so "" shows the
        // placeholder rather than blank text.
        branch?.takeIf { it.isNotEmpty() }?.let {
            binding.toolbarLayout.selectBranchTxt.text = it
        } ?: binding.toolbarLayout.selectBranchTxt.setText(getString(R.string.select_branch))
    }
    private fun showAdBanner(ads: AdBanner?) {
        ads?.let {
            // Only ads with placement 1 count and the first one is used. A null data list or no
            // matching ad reaches the run branch and hides the banner, while a null AdBanner
            // leaves showAds untouched.
            it.data?.asSequence()?.filter { ad ->
                ad.placement == 1
            }?.toList()?.takeIf { topAds ->
                topAds.isNotEmpty()
            }?.let { topAds ->
                val topAd = topAds[0]
                binding.setShowAds(true)
                // Leaves only the inner let, which yields Unit rather than null, so showAds stays
                // true with no images or slider adapter set.
                val images = topAd.images ?: return@let
                val adapter = AdsBannerAdapter(requireContext())
                images.forEach { adapter.addBannerImage(it) }

                // Type 2 runs the auto-scrolling slider; any other type shows the first image on
                // its own.
                when (topAd.type) {
                    2 -> {
                        // Without rotation_duration a type-2 ad changes nothing beyond showAds,
                        // though the adapter is still attached below.
                        topAd.rotation_duration?.let { duration ->
                            binding.setShowSingleAd(false)
                            requireContext().apply {
                                val time: Int = duration.toInt()
                                binding.adsBannerSlider.apply {
                                    indicatorAnimation = IndicatorAnimationType.NONE
                                    sliderTransformAnimation = SliderAnimations.SIMPLETRANSFORMATION
                                    autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
                                    indicatorSelectedColor = getColor(R.color.colorPrimary)
                                    indicatorUnselectedColor = appContextWrapper.colorScheme.unselectedColor
                                    // The ad's duration becomes the slider's delay between pages.
                                    scrollTimeInSec = time //set scroll delay in seconds
                                    isAutoCycle = true
                                    autoCycleDirection = 2
                                    startAutoCycle()

                                }
                            }
                        }
                    }
                    else -> {
                        binding.setShowSingleAd(true)
                        binding.setSingleAdImage(images.firstOrNull()?.url)
                        // Taps on the single image go to MultiClickListener, which receives the ad
                        // and this fragment (its default case opens the ad's link).
                        binding.imgSingleAd.setOnClickListener(
                            MultiClickListener(
                                topAd,
                                this@HomeCollectionsStandardFragment,
                                8
                            )
                        )
                    }
                }
                // Attached for both ad types, after all images have been added.
                binding.adsBannerSlider.setSliderAdapter(adapter)
            } ?: run { binding.setShowAds(false) }
        }
    }
    private fun goToOrderHistory(go: Boolean) {
        findNavController().navigate(R.id.action_homeCollectionsStandardFragment_to_ordersHistoryFragment)
    }

    private fun setSelectBranchVisible(visible: Boolean) {
        if (visible) {
            binding.toolbarLayout.selectBranchTxt.visibility = View.VISIBLE
        } else {
            binding.toolbarLayout.selectBranchTxt.visibility = View.GONE
        }
    }

    private fun showCollections(categoriesResponse: GenericResponse<List<Collections>>) {
        // Feeds the featured adapter from featuredCollectionsList.
        val data = categoriesResponse.data as List<Collections>

        // The featured section shows only when the list is not empty. clearAsync runs before
        // setItems so the new list replaces the old one rather than adding to it.
        binding.setShowFeaturedCollection(data.isNotEmpty())
        with(featuredCollectionAdapter) {
            clearAsync()
            setItems(data)
        }
    }

    private fun showStoreAvailability(data: Pair<Boolean?, String?>) {
        // A null flag counts as unavailable. For example, Pair(null, "9:00") shows the notice with
        // store_unavailable + nearest_opening + "9:00".
        val isCurrentBranchAvailable = data.first == true
        if (isCurrentBranchAvailable) {
            binding.txtStoreUnavailable.visibility = View.GONE
        } else {
            binding.txtStoreUnavailable.visibility = View.VISIBLE
        }
        // The text is set even when the notice is hidden, so it is current whenever it next
        // appears.
        if (data.second.isNullOrEmpty()) {
            binding.txtStoreUnavailable.text =
                getString(R.string.store_unavailable)
        } else {
            binding.txtStoreUnavailable.text =
                getString(R.string.store_unavailable)
                    .plus(getString(R.string.nearest_opening))
                    .plus(data.second)
        }
    }

    //</editor-fold>

    //<editor-fold desc="Life cycle functions">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = StoreHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view model can refresh per visit.
        viewModel.fetchLastOrder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recyclerView.adapter = adapter
        adapter.imageTheme = appContextWrapper.getImageTheme()
        // This is the decoration at position 0 that setFloatingOrderTrackingVisibility later
        // swaps.
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.featuredCollectionList.adapter = featuredCollectionAdapter
        featuredCollectionAdapter.imageTheme = appContextWrapper.getFeaturedImageTheme()

        // Observers registered after the fetch calls still receive the latest value, because
        // LiveData delivers it on subscription.
        viewModel.getCollections(true)
        viewModel.fetchFeaturedCollectionsList(true)
        viewModel.collectionsList.observe(viewLifecycleOwner) {
            adapter.clearAsync()
            adapter.setItems(it.data)
        }

        viewModel.featuredCollectionsList.observe(
            viewLifecycleOwner,
            Observer(::showCollections)
        )
        binding.toolbarLayout.toolbar.findViewById<View>(R.id.imgMenu).setOnClickListener {
            findNavController().navigate(R.id.action_homeCollectionsStandardFragment_to_sideMenuFragment)
        }
        binding.toolbarLayout.selectBranchTxt.setOnClickListener {
            val bottomSheet = MenuBranchesBottomSheetFragment()
            // Setting the listener lets the sheet's choice reach this fragment; TAG names the
            // sheet in the child fragment manager.
            bottomSheet.setListener(this)
            bottomSheet.show(childFragmentManager, MenuBranchesBottomSheetFragment.TAG)
        }
        viewModel.isStoreUnavailable.observe(viewLifecycleOwner, Observer(::showStoreAvailability))
        viewModel.onUpdateCurrentBranch.observe(viewLifecycleOwner, Observer(::showSelectedBranch))
        // The state layout's button asks the activity to refresh.
        binding.layoutState.button.setOnClickListener { notifyRefresh() }
        viewModel.showBranchesRow.observe(viewLifecycleOwner, Observer(::setSelectBranchVisible))
        // The loading, empty and error layout that StateFragment renders from screenState.
        bindScreenState(binding.layoutState)
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, obj: Any?, pos: Int) {
                (obj as Collections?)?.let {
                    findNavController().navigate(
                        HomeStandardDirections.actionHomeStandardToCollection(it)
                    )
                }
            }
        })
        featuredCollectionAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, obj: Any?, pos: Int) {
                (obj as Collections?)?.let {
                    findNavController().navigate(
                        HomeStandardDirections.actionHomeStandardToCollection(it)
                    )
                }
            }
        })
        binding.layoutFloatingOrderTracking.setOnClickListener {
            // A signed-in user goes to the order history, a guest to the last order's tracking.
            viewModel.viewModelScope.launch { getUserProfile(viewModel) }
        }
        // Each emission re-lays the grid's margin and decoration as well as the bar itself.
        viewModel.onLastOrder.observe(
            viewLifecycleOwner,
            Observer(::setFloatingOrderTrackingVisibility)
        )
        viewModel.goToOrderHistory.observe(viewLifecycleOwner, Observer(this::goToOrderHistory))
        viewModel.lastOrderResponse.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_homeCollectionsStandardFragment_to_orderTrackingFragment,
                Bundle().apply { putParcelable("lastOrderResponse", it) })
        }
        // The ad observer is registered last; showAdBanner builds a new slider adapter on every
        // emission.
        viewModel.adsBanner.observe(viewLifecycleOwner, Observer(this::showAdBanner))
    }
    //</editor-fold>

}

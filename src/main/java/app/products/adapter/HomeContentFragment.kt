/*
 * Shows a paged, refreshable list of products for the slug read from the fragment arguments,
 * inside the state layout handled by the base fragment. Every load goes through
 * getListProductBySlug: onCreate asks for the first page, the endless scroll listener asks for
 * more, pull-to-refresh reloads from scratch, and hideStateLayout asks again. The view model's
 * LiveData push items, the empty flag and the shimmer flag back into the views. onLoadingChanged
 * sends the loading signal either to the refresh spinner or to the base fragment.
 */
package app.products.adapter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.BaseListAdapter
import app.base.StateFragment
import app.databinding.HomeContentFragmentBinding
import app.ui.DividerItemDecoration
import app.ui.EndlessScrollListener
import app.util.DateFormatter
import com.facebook.shimmer.Shimmer
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.Listable
import com.elnevik.storefrontapp.data.product.models.Product
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeContentFragment : StateFragment() {

    private lateinit var viewBinding: HomeContentFragmentBinding
    /**
     * Assigned in onViewCreated; reloadContent uses it, which works because the refresh listener
     * is only attached after this is set.
     */
    private lateinit var recyclerEndlessScrollListener: EndlessScrollListener

    internal val viewModel: HomeContentViewModel by viewModel()

    private val adapter: ProductsAdapter by inject()

    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is loaded; with arguments but no slug key, an empty slug is
        // requested.
        arguments?.getString(SLUG, "")?.let {
            viewModel.getListProductBySlug(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            HomeContentFragmentBinding.inflate(inflater, container, false)
        bindScreenState(viewBinding.layoutState)
        return viewBinding.root
    }

    override fun hideStateLayout() {
        // Instead of only hiding the layout, this requests the first page again for the same slug.
        arguments?.getString(SLUG, "")?.let { viewModel.getListProductBySlug(it) }
    }

    override fun onResume() {
        super.onResume()

        // Retry the load when the state layout is still shown
        if (viewBinding.layoutState.stateLayout.isVisible) {
            viewBinding.layoutState.button.performClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewBinding.recyclerView.adapter = adapter
        adapter.setImageTheme(appContextWrapper.getImageTheme())
        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Builder(requireContext())
                    .setDivider(appContextWrapper.colorScheme.dividerColor)
                    .setHeight(R.dimen.list_divider_height)
                    .setPadding(
                        resources.getDimensionPixelOffset(R.dimen.dim_16dp),
                        resources.getDimensionPixelOffset(R.dimen.dim_16dp)
                    )
            )
        )
        // A null page list becomes an empty list. A non-null marker means another page exists, so
        // the adapter keeps offering more; a null marker stops it.
        viewModel.listProducts.observe(viewLifecycleOwner) { list ->
            adapter.setItems(list.data.data ?: listOf())
            adapter.setHasMoreItems(list.data.marker != null)
        }

        viewModel.noProducts.observe(viewLifecycleOwner) { updateNoProductsVisibility(it) }
        recyclerEndlessScrollListener = object :
            EndlessScrollListener(viewBinding.recyclerView.layoutManager!!) {
            override fun onLoadMore() {
                arguments?.getString(SLUG, "")?.let {
                    // isLoadMore asks for the next page rather than replacing the list.
                    viewModel.getListProductBySlug(slug = it, isLoadMore = true)
                }
            }
        }
        viewBinding.recyclerView.addOnScrollListener(recyclerEndlessScrollListener)
        viewBinding.refreshLayout.setOnRefreshListener { reloadContent() }

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Listable> {
            override fun onItemClick(view: View, item: Listable?, position: Int) {
                // The item is cast to Product, and a null parent_pk is passed on as -1.
                val action = HomeFragmentDirections.ActionHomeFragmentToDetailsFragment(
                    (item as Product).parent_pk ?: -1
                )
                // Navigates only when the current destination owns this action. A second click
                // after leaving the home screen is therefore ignored instead of making navigate
                // throw.
                if (findNavController().currentDestination?.getAction(R.id.action_homeFragment_to_detailsFragment) != null) {
                    findNavController().navigate(action)
                }
            }

        })

        viewModel.adsBanner.observe(viewLifecycleOwner) { list ->
            Log.d(TAG, "adsbanner: $list")
        }
        // The observed value is cast to Boolean, so the LiveData must only carry Booleans.
        viewModel.onShowShimmer.observe(viewLifecycleOwner) { value ->
            showShimmer(value as Boolean)
        }

    }

    private fun updateNoProductsVisibility(flag: Boolean) {
        viewBinding.noProductLayout.root.isVisible = flag
    }

    /**
     * Resetting the scroll listener lets load-more fire again from the top. Clearing the adapter
     * drops the old pages before the refreshed ones arrive, and the ads are requested again too.
     */
    private fun reloadContent() {
        arguments?.getString(SLUG, "")?.let {
            viewModel.getListProductBySlug(it, isLoadMore = false, isRefresh = true)
        }
        recyclerEndlessScrollListener.resetState()
        adapter.clearAsync()
        viewModel.getAds()
    }

    override fun onPageVisible(isVisible: Boolean) {
        adapter.setLoadingState(isVisible)
    }

    /**
     * While a pull-to-refresh is running, the loading flag only drives its spinner. For example,
     * isLoading false stops the spinner and the base fragment is not told. Otherwise the base
     * fragment handles the flag.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            showShimmer(false)
        }

        if (viewBinding.refreshLayout.isRefreshing) {
            viewBinding.refreshLayout.isRefreshing = isLoading
        } else {
            super.onLoadingChanged(isLoading)
        }
    }
    /**
     * Toggles visibility and animation, then builds a new shimmer on each call, with its sweep
     * direction taken from the RTL check.
     */
    fun showShimmer(show: Boolean) {
        viewBinding.shimmerViewContainer.isVisible = show

        if (show) {
            viewBinding.shimmerViewContainer.showShimmer(true)

        } else {
            viewBinding.shimmerViewContainer.showShimmer(false)
        }
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(0f) /** the alpha of the underlying children */
        if (DateFormatter.isRtl(this)) {
            shimmer.setDirection(Shimmer.Direction.RIGHT_TO_LEFT)
        } else {
            shimmer.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        }
        viewBinding.shimmerViewContainer.setShimmer(shimmer.build())
    }
    companion object {
        const val TAG = "HomeContentFragment"
        /**
         * Argument key for the slug read in onCreate, hideStateLayout, onLoadMore and
         * reloadContent.
         */
        const val SLUG: String = "slug"
    }
}

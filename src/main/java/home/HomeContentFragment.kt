/*
 * Shows products for one slug in a two-column grid, using HomeContentViewModel and an injected
 * HomeStandardAdapter. Loads go through getListProductBySlug and are started from onResume, from
 * the state layout's retry path, from endless scrolling and from pull-to-refresh, each with
 * different arguments. Results come back through LiveData observers that replace the items, set
 * the "has more" flag and clear the list. The loading state drives either the refresh spinner or a
 * shimmer placeholder. Tapping a product opens its details.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.FragmentHomeContentBinding
import app.products.adapter.HomeContentViewModel
import app.ui.EndlessScrollListener
import com.facebook.shimmer.Shimmer
import util.UiUtils
import util.GridSpacingItemDecoration
import com.elnevik.storefrontapp.data.product.models.Product
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class HomeContentFragment : StateFragment() {

    /**
     * Null when no "slug" argument was passed; every load call is then skipped.
     */
    private var slug: String? = null
    val viewModel by viewModel<HomeContentViewModel>()
    val adapter: HomeStandardAdapter by inject()
    private lateinit var viewBinding: FragmentHomeContentBinding
    /**
     * Assigned in onViewCreated after the observers are registered; the clearAdapter observer can
     * still use it because LiveData delivers only once the view lifecycle has started.
     */
    private lateinit var recyclerEndlessScrollListener: EndlessScrollListener

    companion object {
        private const val SLUG = "slug"
        const val TAG = "HomeContentFragment"
    }

    override fun getScreenViewModel(): BaseViewModel = viewModel

    /**
     * Hiding the state layout starts a new load with the default arguments.
     */
    override fun hideStateLayout() {
        slug?.let { slug ->
            viewModel.getListProductBySlug(slug)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slug = arguments?.getString(SLUG, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentHomeContentBinding.inflate(inflater, container, false)
        bindScreenState(viewBinding.layoutState)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // If the state layout is still showing when the screen returns, the fragment taps its
        // button so the same handler as a user retry runs.
        if (viewBinding.layoutState.stateLayout.isVisible) viewBinding.layoutState.button.performClick()
        slug?.let { slug -> viewModel.getListProductBySlug(slug) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            setColorScheme(appContextWrapper.colorScheme)
            // The span count is shared by the layout manager, the span lookup and the spacing
            // decoration, so they must all use the same value.
            val spanCount = 2
            val layoutManager = GridLayoutManager(requireContext(), spanCount, GridLayoutManager.VERTICAL, false)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, a row of view type 1 or the state row returns 2 and fills the
                // width, while a product row returns 1 and takes half.
                override fun getSpanSize(position: Int): Int {
                    // view type 1 and the current state row take the full width
                    val isCategory: Boolean = adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == adapter.currentState.viewType()
                    return if (isCategory) spanCount else 1
                }
            }
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, UiUtils.dpToPx(requireContext(), 16f), true, 0, true))
            recyclerView.setAdapter(adapter)
            // Set before any items arrive so the first bound rows already use the app's image
            // theme.
            adapter.setImageTheme(appContextWrapper.getImageTheme())
        }
        viewModel.run {
            listProducts.observe(viewLifecycleOwner) { products ->
                adapter.setItems(products.data.data ?: listOf())
                // A non-null marker means another page exists; a null marker on the last page
                // turns off the "has more" flag.
                adapter.setHasMoreItems(products.data.marker != null)
            }
            clearAdapter.observe(viewLifecycleOwner) {
                // Resets the scroll listener along with the list so paging starts again from an
                // empty list.
                recyclerEndlessScrollListener.resetState()
                adapter.clearAsync()
            }
            noProducts.observe(viewLifecycleOwner) {
                viewBinding.noProductLayout.root.isVisible = it
            }
        }
        // The !! holds because the layout manager was set on the recycler above.
        recyclerEndlessScrollListener = object : EndlessScrollListener(viewBinding.recyclerView.layoutManager!!) {
            override fun onLoadMore() {
                // Passes true as the second argument, which sets a paging request apart from the
                // plain call in onResume.
                slug?.let { slug -> viewModel.getListProductBySlug(slug, true) }
            }
        }
        viewBinding.recyclerView.addOnScrollListener(recyclerEndlessScrollListener)
        viewBinding.refreshLayout.setOnRefreshListener {
            // The refresh path passes false and true, which is a third combination of flags.
            slug?.let { slug -> viewModel.getListProductBySlug(slug, false, true) }
        }
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, item: Any?, position: Int) {
                val product = item as Product
                // A product with no parent_pk is sent to details with the id -1.
                val productId = product.parent_pk ?: -1
                val action = HomeStandardDirections.ActionToDetailsFragment(productId)
                // navigate throws if the current destination lacks this action, for example on a
                // second tap after the first one has already left this screen.
                if (findNavController().currentDestination?.getAction(action.actionId) != null) {
                    findNavController().navigate(action)
                }
            }
        })
    }

    override fun onPageVisible(visible: Boolean) {
        adapter.setLoadingState(visible)
    }

    override fun onLoadingChanged(loading: Boolean) {
        // While pull-to-refresh is active, the spinner follows the loading state and the shimmer
        // is forced off. Otherwise the shimmer follows the loading state, so loading=true with no
        // refresh shows it.
        if (viewBinding.refreshLayout.isRefreshing) {
            viewBinding.refreshLayout.setRefreshing(loading)
            if (viewBinding.shimmerViewContainer.isVisible) setShimmerVisible(false)
        } else {
            setShimmerVisible(loading)
        }
    }

    fun setShimmerVisible(visibility: Boolean) {
        viewBinding.shimmerViewContainer.visibility = if (visibility) View.VISIBLE else View.GONE
        viewBinding.shimmerViewContainer.showShimmer(visibility)
        val builder = Shimmer.AlphaHighlightBuilder()
        builder.setBaseAlpha(0F)
        // Only the Arabic language reverses the sweep; other right-to-left locales keep
        // left-to-right.
        if (Locale.getDefault().language == "ar") builder.setDirection(Shimmer.Direction.RIGHT_TO_LEFT) else builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        viewBinding.shimmerViewContainer.setShimmer(builder.build())
    }
}

/*
 * Shows a collection screen: a horizontal tab strip built from the navigation argument's children,
 * and one child fragment in R.id.container showing either static page content or collection
 * content. onCreateView inflates the binding and hands its state layout to bindScreenState.
 * onViewCreated then wires observers and click listeners, refills the tabs and chooses the child
 * fragment. The companion callbacks write into viewBinding, so they work only after onCreateView
 * has run. A content fragment created once is kept in a field and attached again when the view is
 * rebuilt.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import backpress.BackPressHandler.BackPressListener
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.Collections
import app.databinding.StoreTabsBinding
import home.HomeContentFragment
import home.HomeStandardClickListener
import home.HomeStandardDirections
import home.HomeStandardFragmentArgs
import home.HomeStandardObserver
import home.HomeStandardTabAdapter
import home.HomeStandardViewModel
import home.HomeStaticContentStandardFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeStandardFragment : StateFragment(), BackPressListener {

    val viewModel: HomeStandardViewModel by viewModel()
    private lateinit var viewBinding: StoreTabsBinding
    val tabsAdapter: HomeStandardTabAdapter by inject()
    /**
     * Set only by showContentFragment and never cleared. When it is non-null, onViewCreated
     * attaches this same instance again instead of choosing a new child.
     */
    private var contentFragment: HomeContentFragment? = null

    val navArgs: HomeStandardFragmentArgs by navArgs()

    companion object {
        const val REFRESH = "REFRESH"
        const val LAST_ORDER_RESPONSE = "lastOrderResponse"
        private const val STATIC_PAGE = "static-page"
        private const val EXTERNAL_LINK = "external-link"
        private const val COLLECTION_PAGE = "collection-page"

        // Observer callbacks dispatched from HomeStandardObserver
        @JvmStatic
        fun onStoreUnavailableChanged(fragment: HomeStandardFragment, storeState: Pair<Boolean?, String?>) {
            // Only an explicit true in first hides the notice. Both false and null show it.
            if (storeState.first == true) {
                fragment.viewBinding.txtStoreUnavailable.visibility = View.GONE
            } else {
                fragment.viewBinding.txtStoreUnavailable.visibility = View.VISIBLE
            }
            // With no opening text the notice is the bare message. Otherwise store_unavailable,
            // nearest_opening and the text are joined directly, with no separator added here.
            if (storeState.second.isNullOrEmpty()) {
                fragment.viewBinding.txtStoreUnavailable.text = fragment.getString(R.string.store_unavailable)
            } else {
                fragment.viewBinding.txtStoreUnavailable.text = fragment.getString(R.string.store_unavailable) +
                        fragment.getString(R.string.nearest_opening) + storeState.second
            }
        }

        @JvmStatic
        fun onSelectedBranchChanged(fragment: HomeStandardFragment, branchName: String?) {
            // Null and empty names both fall back to the select_branch prompt.
            if (!branchName.isNullOrEmpty()) {
                fragment.viewBinding.toolbarLayout.selectBranchTxt.text = branchName
            } else {
                fragment.viewBinding.toolbarLayout.selectBranchTxt.text = fragment.getString(R.string.select_branch)
            }
        }

        @JvmStatic
        fun onSelectBranchVisibilityChanged(fragment: HomeStandardFragment, visible: Boolean) {
            if (visible) {
                fragment.viewBinding.toolbarLayout.selectBranchTxt.visibility = View.VISIBLE
            } else {
                fragment.viewBinding.toolbarLayout.selectBranchTxt.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces whatever child is in the container. slug and url go into the arguments only when
     * non-null, so the child finds those keys absent rather than holding null. This fragment is
     * not stored in contentFragment, so a rebuilt view runs the type checks again.
     */
    fun showPageFragment(collections: Collections) {
        val fragment = HomeStaticContentStandardFragment()
        val bundle = Bundle()
        collections.slug?.let {
            bundle.putString("slug", it)
        }
        collections.url?.let {
            bundle.putString("url", it)
        }
        fragment.arguments = bundle
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * The instance is recorded so that a later onViewCreated reuses it instead of building
     * another.
     */
    fun showContentFragment(slug: String) {
        val fragment = HomeContentFragment()
        val bundle = Bundle()
        bundle.putString("slug", slug)
        fragment.arguments = bundle
        contentFragment = fragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun getScreenViewModel(): BaseViewModel = viewModel

    /**
     * When the state layout is dismissed, collections are requested again with the same false flag
     * used elsewhere.
     */
    override fun hideStateLayout() {
        viewModel.getCollections(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // bindScreenState needs the binding's layoutState before the view is returned. Observers
        // and listeners are attached later, in onViewCreated.
        viewBinding = StoreTabsBinding.inflate(inflater, container, false)
        bindScreenState(viewBinding.layoutState)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewBinding.tabsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.tabsRecyclerView.adapter = tabsAdapter

        // Each HomeStandardObserver and HomeStandardClickListener receives this fragment and a
        // distinct integer: 0 to 4 for observers and 0 to 2 for click listeners.
        val navBackStackEntry = findNavController().previousBackStackEntry
        //Check if there is any previous entries in the navigation stack
        navBackStackEntry?.savedStateHandle?.getLiveData<String>(REFRESH)
            ?.observe(viewLifecycleOwner, HomeStandardObserver(this, 0))

        // Runs on every view creation. Several content branches below call getCollections(false)
        // again in the same pass.
        viewModel.getCollections(false)

        viewModel.showBranchSelector.observe(viewLifecycleOwner, HomeStandardObserver(this, 1))
        viewModel.isStoreUnavailable.observe(viewLifecycleOwner, HomeStandardObserver(this, 2))
        viewModel.showBranchesRow.observe(viewLifecycleOwner, HomeStandardObserver(this, 3))
        viewModel.onUpdateCurrentBranch.observe(viewLifecycleOwner, HomeStandardObserver(this, 4))

        viewBinding.toolbarLayout.toolbar.findViewById<View>(R.id.imgMenu).setOnClickListener(HomeStandardClickListener(this, 0))
        viewBinding.toolbarLayout.selectBranchTxt.setOnClickListener(HomeStandardClickListener(this, 1))

        viewBinding.layoutState.button.setOnClickListener(HomeStandardClickListener(this, 2))

        // Emptied first because setItems below refills the adapter from the navigation arguments
        // on each view creation.
        tabsAdapter.clearAsync()

        val categoryChildren = navArgs.collection.children

        // The children are copied, so inserting the extra tab leaves the argument's list
        // unchanged. Setting selected on the first child does change that shared object. Example:
        // children [A, B] of type collection-page gives [self (selected), A, B]. Any other type
        // gives [A (selected), B]. Null children give an empty list.
        val collectionChildren = categoryChildren?.toMutableList()?.apply {
            if (navArgs.collection.type == COLLECTION_PAGE) {
                // Add the collection page itself as the selected first tab
                add(
                    0, Collections(
                        ArrayList(),
                        false,
                        navArgs.collection.slug,
                        navArgs.collection.title,
                        navArgs.collection.type,
                        null,
                        null,
                        null,
                        true
                    )
                )
            } else if (categoryChildren.isNotEmpty()) {
                categoryChildren.first().selected = true
            }
        }

        tabsAdapter.setItems(collectionChildren ?: ArrayList())

        viewBinding.toolbarLayout.title.text = navArgs.collection.title
        // commit returns an Int, so fragmentTransaction is non-null exactly when a kept content
        // fragment was attached again. The type checks below run only when it is null.
        val contentFragment = contentFragment
        val fragmentTransaction = contentFragment?.let {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.container, it)
                .commit()
        }
        if (fragmentTransaction == null) {
            // A collection page shows its own slug as content. A null slug shows nothing, and the
            // branch row is left as it is.
            if (navArgs.collection.type == COLLECTION_PAGE) {
                viewModel.getCollections(false)
                navArgs.collection.slug?.let { showContentFragment(it) }
            } else {
                val firstChild = navArgs.collection.children
                // The first child decides the child fragment. A static-page or external-link child
                // gets a page fragment and the branch row is hidden. Any other child gets a
                // content fragment for its slug, and nothing is shown if that slug is null.
                if(firstChild.isNullOrEmpty().not()) {
                    val isStaticPage =
                        navArgs.collection.children?.get(0)?.type  == STATIC_PAGE || navArgs.collection.children?.get(0)?.type  == EXTERNAL_LINK
                    if (isStaticPage) {
                        navArgs.collection.children?.get(0)?.let { showPageFragment(it) }
                        viewModel.hideBranchesRow()
                    } else {
                        viewModel.getCollections(false)
                        navArgs.collection.children?.get(0)?.slug?.let { showContentFragment(it) }
                    }
                } else {
                    // With no children, a static page shows the collection itself as a page. Any
                    // other type shows content, and the branch row is hidden in both cases.
                    if(navArgs.collection.type == STATIC_PAGE) {
                        showPageFragment(navArgs.collection)
                        viewModel.hideBranchesRow()
                    } else {
                        // A null slug becomes the empty string, so a content fragment is still
                        // created and recorded.
                        showContentFragment(navArgs.collection.slug ?: "")
                        viewModel.hideBranchesRow()
                    }
                }
            }
        }

        // Hidden only for an empty list. Null children compare unequal to true, so the strip stays
        // visible.
        viewBinding.tabsRecyclerView.visibility =
            if (navArgs.collection.children?.isEmpty() == true) View.GONE else View.VISIBLE

        tabsAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Collections> {
            override fun onItemClick(view: View, item: Collections?, position: Int) {
                item?.let { collection ->
                    if (!collection.selected) {
                        findNavController().navigate(
                            HomeStandardDirections.actionHomeStandardToCollection(
                                collection
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Back presses call requestRetry. Nothing in this method pops the back stack.
     */
    override fun onBackPressed() {
        requestRetry()
    }
}

/*
 * Runs a product search screen: each change to the search field sends the current text to
 * SearchViewModel, and that view model's LiveData drives the list items, the empty and no-result
 * layouts and the adapter's loading row. Scrolling toward the list's end asks the view model for
 * more results through the inner EndlessScrollListener. When refreshAdapter fires, that listener's
 * paging state is reset and the adapter is cleared so a new query starts over. Tapping a product
 * navigates to the details screen with its parent_pk.
 */
package com.elnevik.storefrontapp.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.Listable
import com.elnevik.storefrontapp.data.product.models.Product
import app.databinding.FragmentSearchBinding
import app.ui.DividerItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.products.adapter.ProductsAdapter
import app.search.SearchFragmentDirections
import app.search.SearchViewModel
import app.util.DateFormatter

class SearchFragment : StateFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: SearchViewModel by viewModel()

    private lateinit var viewBinding: FragmentSearchBinding
    /**
     * Created in onViewCreated and later used by resetPagingState, so a refreshAdapter emission
     * before the view exists would throw an uninitialized-property error.
     */
    private lateinit var recyclerEndlessScrollListener: EndlessScrollListener

    override fun getScreenViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity()
        // When nothing has focus, a new throwaway View is passed so the keyboard helper still gets
        // a non-null view.
        DateFormatter.hideKeyboard(activity, activity.currentFocus ?: View(activity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Builder(requireContext()).apply {
                    setDivider(appContextWrapper.colorScheme.dividerColor)
                    setHeight(R.dimen.list_divider_height)
                    setPadding(
                        resources.getDimensionPixelOffset(R.dimen.dim_16dp),
                        resources.getDimensionPixelOffset(R.dimen.dim_16dp)
                    ) // padding
                }
            )
        )
        recyclerEndlessScrollListener =
            EndlessScrollListener(viewBinding.recyclerView.layoutManager!!)
        viewBinding.recyclerView.addOnScrollListener(recyclerEndlessScrollListener)

        viewBinding.closeImg.setOnClickListener { clearSearchText(it) }

        viewBinding.searchViewEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every change fires a search, deletions included, so emptying the field by hand
                // sends an empty query; typing passes false, true while load-more passes true,
                // false.
                charSequence?.let {
                    viewModel.searchFor(
                        charSequence.toString(),
                        false, true
                    )
                }
            }
        })

        viewModel.emptyLayout.observe(viewLifecycleOwner) {
            updateLoadingState(it)
        }

        viewModel.refreshAdapter.observe(viewLifecycleOwner) {
            resetPagingState()
        }

        viewModel.listProduct.observe(viewLifecycleOwner) {
            // Only a non-null inner data list replaces the adapter's items; a null at any level
            // leaves the current list on screen.
            it?.data?.data?.let { products -> adapter.setItems(products) }
        }

        viewModel.noResultFound.observe(viewLifecycleOwner) {
            updateNoResultVisibility(it)
        }

        viewModel.showLoadMoreProgress.observe(viewLifecycleOwner) {
            if (it) {
                adapter.setLoadingState(true)
            } else {
                adapter.setLoadingState(false)
            }
        }

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Listable> {
            override fun onItemClick(view: View, item: Listable?, position: Int) {
                // Items are cast to Product, so any other Listable type would throw here; a
                // missing parent_pk is sent as -1.
                val dir = SearchFragmentDirections.actionSearchFragmentToDetailsFragment((item as Product).parent_pk ?: -1)
                // NavController.navigate throws if the action isn't defined from the current
                // destination, so the call is skipped once the screen has already left search.
                if (findNavController().currentDestination?.getAction(R.id.action_searchFragment_to_detailsFragment) != null)
                    findNavController().navigate(dir)
            }
        })
    }

    override fun onPageVisible(visible: Boolean) {
        // The adapter's loading row follows page visibility as well as showLoadMoreProgress, so
        // whichever fires last wins.
        adapter.setLoadingState(visible)
    }

    private fun updateLoadingState(loadingState: Boolean) {
        viewBinding.setShowEmptyLayout(loadingState)
    }

    private fun resetPagingState() {
        // The listener is reset together with the clear so its page counting starts again from the
        // empty list.
        recyclerEndlessScrollListener.resetState()
        adapter.clearAsync()
    }

    private fun updateNoResultVisibility(isVisible: Boolean) {
        viewBinding.noResultLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Wired to closeImg; it empties the field and runs the search with the empty text using the
     * same flags as typing.
     */
    fun clearSearchText(view: View?) {
        viewBinding.searchViewEditText.setText("")
        viewModel.searchFor(viewBinding.searchViewEditText.text.toString(), false, true)
    }

    inner class EndlessScrollListener(layoutManager: RecyclerView.LayoutManager) :
        app.ui.EndlessScrollListener(layoutManager) {
        override fun onLoadMore() {
            // Reads the text currently in the field so the next page belongs to the query on
            // screen.
            viewModel.searchFor(viewBinding.searchViewEditText.text.toString(), true, false)
        }
    }

    /**
     * Koin's inject() resolves lazily, so the adapter is first created when onViewCreated assigns
     * it to the RecyclerView.
     */
    private val adapter: ProductsAdapter by inject()
}

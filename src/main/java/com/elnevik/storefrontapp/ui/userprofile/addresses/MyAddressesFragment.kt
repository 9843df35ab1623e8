/*
 * Shows the user's saved addresses as a paged list, and either returns one to the checkout screen
 * or opens it in the add/edit screen. The view model publishes the address list, the empty-list
 * flag and the clear signal, and the observers here draw them. AddressScrollListener asks the view
 * model for more pages as the list scrolls, and pull-to-refresh resets paging and reloads. Results
 * from other screens arrive through this back stack entry's saved state under "myAddress",
 * "editAddress" and "AddressList", and each key is removed once it has been handled. selectedPos
 * carries the clicked row from the click handler to the edit-result handler.
 */
package com.elnevik.storefrontapp.ui.userprofile.addresses

import app.address2.AddressAdapter
import app.address2.MyAddressesFragmentArgs
import app.address2.MyAddressesFragmentDirections
import app.address2.MyAddressesViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.address.models.EnumAddressMode
import app.databinding.FragmentMyAddressesBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.EndlessScrollListener

class MyAddressesFragment : StateFragment() {
    private val viewModel by viewModel<MyAddressesViewModel>()
    private val adapter by inject<AddressAdapter>()
    private val args: MyAddressesFragmentArgs by navArgs()
    private lateinit var binding: FragmentMyAddressesBinding
    private lateinit var recyclerEndlessScrollListener: EndlessScrollListener
    /**
     * Holds the position of the last clicked row, so an edit result can replace that row. It is
     * set to -1 after each edit, so a repeated result removes nothing. It starts at 0, so an edit
     * result that arrives without a click would remove the first row.
     */
    private var selectedPos = 0

    override fun getScreenViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so the code in onViewCreated and the loading callbacks depends on
        // this inflate running first.
        binding = FragmentMyAddressesBinding.inflate(inflater, container, false)
        binding.setColorScheme(appContextWrapper.colorScheme)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressList.adapter = adapter

        binding.toolbarLayout.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // In checkout mode the address id passed in becomes the preselection and the adapter shows
        // selection marks, so a row click returns that address instead of opening the editor.
        if (args.fromCheckOut) {
            viewModel.selectedAddressID = args.addressID
            adapter.showSelection()
            viewModel.fromCheckout = true
        }
        /** Endless Scroll recyclerview config **/
        recyclerEndlessScrollListener = AddressScrollListener(binding.addressList.layoutManager!!)
        binding.addressList.addOnScrollListener(recyclerEndlessScrollListener)

        /** adding the refresh layout **/
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }

        viewModel.showEmptyList.observe(viewLifecycleOwner, {
            setEmptyVisibility(it)
        })

        viewModel.addressList.observe(viewLifecycleOwner, {
            onAddressesLoaded(it)
        })

        // The scroll listener is reset along with the adapter, so paging starts again from the
        // first page instead of carrying on from the old offset.
        viewModel.clearAdapter.observe(viewLifecycleOwner, {
            recyclerEndlessScrollListener.resetState()
            adapter.clearAsync()
        })

        // check a new address added
        binding.addAddressBtn.setOnClickListener {
            val actionMyAddress =
                MyAddressesFragmentDirections.actionMyAddressesFragmentToAddEditAddressFragment(
                    EnumAddressMode.AddAddress,
                    null,
                    false,
                    true
                )
            findNavController().navigate(actionMyAddress)
        }

        // Another screen leaves its result under "myAddress" on this entry's saved state, and the
        // observer fires once this fragment's view is observing again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Address>("myAddress")
            ?.observe(viewLifecycleOwner, {
                onAddressSelected(it)
            })

        // the list left after a delete
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<List<Address>>("AddressList")
            ?.observe(viewLifecycleOwner, { result ->
                adapter.clearAsync()
                // The key is removed after the list is applied, so the list is not applied again
                // when the view is recreated.
                viewModel.updateAddressData(result)
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<List<Address>>("AddressList")
            })

        // edited address result
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Address>("editAddress")
            ?.observe(viewLifecycleOwner, { editAddress ->
                onAddressEdited(editAddress)
            })
        // Rows come through the adapter as Any and are cast to Address.
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, item: Any?, position: Int) {
                val address = item as Address?
                selectedPos = position

                if (args.fromCheckOut) {
                    // The previous selection is cleared first, so only one row stays marked, and
                    // notifyDataSetChanged redraws every row to show the change.
                    adapter.getList().firstOrNull {
                        (it as Address).isSelected
                    }?.let {
                        (it as Address).isSelected = false
                    }
                    address?.isSelected = true
                    adapter.notifyDataSetChanged()
                    val selectedAddress = adapter.getList()[position] as Address
                    // The clicked row is written to the previous entry under "selectedAddress", so
                    // the checkout screen can read it after navigateUp.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "selectedAddress",
                        selectedAddress
                    )
                    findNavController().navigateUp()
                } else { // call here editAddress
                    val action =
                        MyAddressesFragmentDirections.actionMyAddressesFragmentToAddEditAddressFragment(
                            EnumAddressMode.EditAddress,
                            address,
                            false,
                            true
                        )
                    findNavController().navigate(action)
                }
            }
        })
    }

    override fun onPageVisible(loading: Boolean) {
        adapter.setLoadingState(loading)
    }

    /**
     * While the pull-to-refresh spinner is showing, the loading flag only drives that spinner and
     * turns it off when loading ends; otherwise the base class handles loading.
     */
    override fun onLoadingChanged(loading: Boolean) {
        with(binding.refreshLayout) {
            if (!isRefreshing) {
                super.onLoadingChanged(loading)
            } else {
                isRefreshing = loading
            }
        }
    }

    /**
     * Handle an address added on the add screen: it goes first in the list (and back to checkout).
     */
    private fun onAddressSelected(address: Address) {
        // In checkout mode the new address becomes the only selected row, and selectedAddressID is
        // reset to 0.
        if (args.fromCheckOut) {
            viewModel.selectedAddressID = 0
            adapter.getList().firstOrNull {
                (it as Address).isSelected
            }?.let {
                (it as Address).isSelected = false
            }
            address.isSelected = true
        }
        viewModel.fillAddressLocation(address)
        // The new address goes to the top of the list, and the empty view is hidden because the
        // list now has at least one row.
        adapter.insertItemAsync(address, DEFAULT_INDEX)
        binding.emptyContainer.root.visibility = View.GONE

        // In checkout mode the new address is handed straight back to the checkout screen.
        if (args.fromCheckOut) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "selectedAddress", address
            )
            findNavController().navigateUp()
        }

        returnWithResult("myAddress")
    }

    private fun setEmptyVisibility(showEmptyList: Boolean) {
        binding.emptyContainer.root.visibility =
            if (showEmptyList) View.VISIBLE else View.GONE
    }

    /**
     * When EndlessScrollListener reaches its load point, this fetches the next page with true,
     * while a refresh passes false.
     */
    inner class AddressScrollListener(layoutManager: RecyclerView.LayoutManager) :
        EndlessScrollListener(layoutManager) {
        override fun onLoadMore() {
            viewModel.fetchAddressList(true)
        }
    }
    /**
     * Show data on list adapter
     */
    private fun onAddressesLoaded(list: List<Address>) {
        // setItems replaces the adapter's contents with this list, and an empty list brings up the
        // empty view.
        adapter.setItems(list)
        binding.emptyContainer.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        // address list stored on the current back stack entry
        val addressList: List<Address>? =
            findNavController().currentBackStackEntry?.savedStateHandle?.get<List<Address>>(
                "AddressList"
            )
    }

    /**
     * Fetching all addresses.
     */
    private fun onRefreshRequested() {
        // Paging state is reset before the fetch, and the adapter is cleared so the reloaded pages
        // do not stack onto the old rows.
        recyclerEndlessScrollListener.resetState()
        viewModel.fetchAddressList(false)
        adapter.clearAsync()
    }

    /**
     * Edit Address result
     */
    private fun onAddressEdited(editAddress: Address) {
        // For example, the user taps row 3 and saves an edit: row 3 is removed, the edited address
        // goes in at 0, and selectedPos becomes -1.
        if (selectedPos != -1)
            adapter.removeItemAsync(selectedPos)
        selectedPos = -1
        viewModel.fillAddressLocation(editAddress)
        adapter.insertItemAsync(editAddress, DEFAULT_INDEX)

        returnWithResult("editAddress")
    }

    private fun returnWithResult(key: String) {
        // taken once: a result left in the handle comes again each time the list's view is made
        val address: Address? =
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Address>(key)
    }

    companion object {
        /**
         * Added and edited addresses are both inserted at this index, so they show at the top of
         * the list.
         */
        private const val DEFAULT_INDEX = 0
    }
}

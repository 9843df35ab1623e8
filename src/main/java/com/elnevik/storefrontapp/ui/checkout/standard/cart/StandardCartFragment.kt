package com.elnevik.storefrontapp.ui.checkout.standard.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import cart.AddressViewModel
import prilevia.CartItemsAdapter
import cart.StandardCartDetailsFragment
import com.elnevik.storefrontapp.data.basket.models.CartItem
import app.databinding.ItemsListBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardCartFragment : StateFragment()
{
	/**
	 * class member to initialize the viewBinding.
	 */
	private lateinit var viewBinding : ItemsListBinding

	/**
	 * adapter for showing the cart items.
	 */
	private val adapter : CartItemsAdapter by inject()

	/**
	 * A [AddressViewModel] viewModel providing the cart items.
	 */
	private val viewModel : AddressViewModel by viewModel()

	/**
	 * This method is called to show the cart items.
	 *
	 * @param items is the list of [CartItem] items to show
	 */
	private fun updateCartItems (items : List<CartItem>)
	{
		adapter.clearAsync()
        viewBinding.setCount(items.size.toString())
		adapter.setItems(items)
	}

	override fun getScreenViewModel() : BaseViewModel? = viewModel

	companion object
	{
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView (inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?
		) : View?
	{
		viewBinding = ItemsListBinding.inflate(inflater, container, false)
		return viewBinding.getRoot()
	}

	override fun onViewCreated (view : View, savedInstanceState : Bundle?
		)
	{
		super.onViewCreated(view, savedInstanceState)
		viewBinding.setColorScheme(appContextWrapper.colorScheme)
		//show the items list
		viewBinding.itemsRv.setAdapter(adapter)
		adapter.setImageTheme(appContextWrapper.getImageTheme())
		//handle click on view all cart items icon to open the details page.
		viewBinding.viewAllBtn.setOnClickListener {
			StandardCartDetailsFragment().show(childFragmentManager, "StandardCartDetailsFragment")
		}
		// open the cart details when an item is clicked
		adapter.setOnItemClickListener(object:BaseListAdapter.OnItemClickListener<CartItem>{
		override fun onItemClick(view: View, item: CartItem?, position:Int) {
				val standardCartDetailsFragment = StandardCartDetailsFragment()
				standardCartDetailsFragment.show(childFragmentManager, "StandardCartDetailsFragment")
			}
		})
		viewModel.cartItemsLiveData.observe(viewLifecycleOwner) { updateCartItems(it) }

		viewModel.loadCartItems()
	}
}

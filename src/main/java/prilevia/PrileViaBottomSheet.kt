/*
 * Shows a bottom sheet that can't be cancelled, listing cart items with their issue messages.
 * newInstance puts both lists into the arguments, and setupView reads them back into the view
 * model, whose LiveData the observers forward to the injected CartItemsAdapter. Observers are
 * registered before the view model is fed. The sheet closes only through the close button, which
 * calls the optional listener and then dismisses.
 */
package prilevia

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.BaseBottomSheetFragment
import app.databinding.CartItemSheetBinding
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.IssueMessage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrileViaBottomSheet : BaseBottomSheetFragment() {
    companion object {
        private const val ARG_CART_ITEM_ISSUES = "arg_cart_item_issues"
        private const val ARG_CART_ITEM = "cart_item"
        const val TAG = "PrileViaBot"
        fun newInstance(
            cartItems: ArrayList<CartItem>,
            itemIssues: ArrayList<IssueMessage>
        ): PrileViaBottomSheet {
            // The fragment framework keeps the arguments, so a re-created sheet reads the same
            // lists again.
            return PrileViaBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_CART_ITEM, cartItems)
                    putParcelableArrayList(ARG_CART_ITEM_ISSUES, itemIssues)
                }
            }
        }
    }

    /**
     * A plain field that isn't in the arguments, so a sheet the system re-creates has no listener
     * until one is set again.
     */
    private var onCloseClickListener: (() -> Unit)? = null
    fun setOnCloseClickListener(onCloseClickListener: (() -> Unit)?) {
        this.onCloseClickListener = onCloseClickListener
    }

    private lateinit var viewBinding: CartItemSheetBinding
    val viewModel: PrileViaViewModel by viewModel()
    val adapter : CartItemsAdapter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = CartItemSheetBinding.inflate(
            inflater,
            container,
            false
        )
        viewBinding.setColorScheme(this.appContextWrapper.colorScheme)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(this.appContextWrapper.colorScheme)
        // Back presses and taps outside the sheet do not dismiss it.
        isCancelable = false
        setupView()
    }

    @SuppressLint("WrongConstant")
    private fun setupView() {
        setupObservers()

        viewBinding.recyclerView.adapter = adapter
        adapter.setImageTheme(appContextWrapper.getImageTheme())
        val bundle: Bundle? = arguments
        // With no arguments the view model gets nothing, so the observers receive nothing.
        bundle?.apply {
            viewModel.setCartItems(getParcelableArrayList(ARG_CART_ITEM))
            viewModel.setIssuesMessages(getParcelableArrayList(ARG_CART_ITEM_ISSUES))
        }

        viewBinding.closeBtn.setOnClickListener { view -> onCloseClick(view) }
    }

    fun onCloseClick(view: View) {
        onCloseClickListener?.invoke()
        // Dismissing with state loss lets the close button work even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }


    private fun setupObservers() {
        viewModel.onCartItems.observe(viewLifecycleOwner, Observer { cartItems ->
            if (cartItems.isNotEmpty()) {
               adapter.setItems(cartItems)
            }
        })
        viewModel.onIssuesMessages.observe(viewLifecycleOwner, Observer { issueMessages ->
            if (issueMessages.isNotEmpty()) {
                adapter.setIssuesMessages(issueMessages)
            }
        })
    }
}

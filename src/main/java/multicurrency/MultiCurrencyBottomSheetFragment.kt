/*
 * Bottom sheet that lists the currencies and lets the user pick one. It inflates its layout,
 * attaches the injected adapter to the RecyclerView, and refills the adapter whenever the view
 * model's currenciesList emits. A tap saves the chosen currency through the view model, tells any
 * registered listener and closes the sheet.
 */
package multicurrency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.databinding.BottomSheetListBinding
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiCurrencyBottomSheetFragment : BaseBottomSheetFragment() {

    private lateinit var viewBinding: BottomSheetListBinding
    val adapter: CurrencyAdapter by inject()
    /**
     * This is optional. setListener must be called before a tap for the caller to be told about
     * it.
     */
    private var listener: CurrencySelectedListener? = null

    private val viewModel: MultiCurrencyViewModel by viewModel()

    /**
     * This returns the progress-bar layout's root and needs viewBinding, so it works only after
     * onCreateView.
     */
    override fun getSheetView(): View? = viewBinding.cartProgressBarLayout.root

    interface CurrencySelectedListener {
        fun onCurrencySelected()
    }

    fun setListener(l: CurrencySelectedListener) {
        listener = l
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BottomSheetListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            setColorScheme(appContextWrapper.colorScheme)
            recyclerView.adapter = adapter
        }

        viewModel.currenciesList.observe(viewLifecycleOwner) {
            // Each emission replaces every row rather than merging with the current ones.
            adapter.clearAsync()
            adapter.setItems(it)
        }
        adapter.setOnItemClickListener { view, item, position ->
            (item as CurrencyInfo?)?.let {
                viewModel.saveUserSelectedCurrency(it)
            }
            // The listener is called and the sheet is dismissed even when the item is null and
            // nothing was saved.
            listener?.onCurrencySelected()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "MultiCurrencyBottomSheetFragment"
    }
}

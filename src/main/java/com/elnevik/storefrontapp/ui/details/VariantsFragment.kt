/*
 * Renders one option row per variant group of a product and keeps those rows in step with
 * VariantsViewModel. The view model comes lazily through provider objects wired in init, which
 * make this fragment the owner of both the store and the saved-state registry. Once the view
 * exists, four LiveData streams drive the screen. A product refresh calls selectVariant with
 * nulls, a new variant list rebuilds all rows, an update list refills matching rows in place, and
 * a chosen product goes to the listener.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayoutManager
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import org.koin.android.ext.android.getKoinScope
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.BaseVariantFieldBinding
import app.databinding.FragmentStandardCustomFieldsBinding
import app.details.DetailsCallback
import app.details.VariantClickListener
import details.VariantsAdapter
import app.details.VariantsViewModel

public final class VariantsFragment : StateFragment() {
    /**
     * Assigned in onCreateView; the observers registered in onViewCreated depend on that order,
     * since reading it earlier throws.
     */
    private final lateinit var binding: FragmentStandardCustomFieldsBinding

    internal var listener: DetailsCallback? = null

    private final val viewModelDelegate: Lazy<VariantsViewModel>

    internal final val viewModel: VariantsViewModel
        get() = viewModelDelegate.value

    public override fun getScreenViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Only wiring happens here, apart from getKoinScope. createViewModelLazy defers the store and
     * factory producers until viewModel is first read, and both resolve the owner through the same
     * ownerProvider.
     */
    init {
        val ownerProvider = VariantsViewModelOwnerProvider(this)
        val koinScope = getKoinScope()
        val storeOwnerProvider = VariantsStoreOwnerProvider(ownerProvider)
        val factoryProvider = VariantsViewModelFactoryProvider(ownerProvider, null, null, koinScope)
        this.viewModelDelegate = createViewModelLazy(
            VariantsViewModel::class,
            VariantsViewModelStoreProvider(storeOwnerProvider),
            factoryProducer = factoryProvider
        )
    }

    public override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        val b: FragmentStandardCustomFieldsBinding = FragmentStandardCustomFieldsBinding.inflate(inflater, container, false)
        this.binding = b
        return b.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.setColorScheme(appContextWrapper.colorScheme)
        // Observers use the view lifecycle owner, so they stop with the view and never reach a
        // binding from a destroyed view.
        viewModel.onRefreshProduct.observe(getViewLifecycleOwner(), Observer { viewModel.selectVariant(null, null) })
        viewModel.onVariantValues.observe(getViewLifecycleOwner(), Observer { onVariantsChanged(it) })
        viewModel.onUpdateVariantValues.observe(getViewLifecycleOwner(), Observer { refreshVariantAdapters(it) })
        viewModel.onProduct.observe(getViewLifecycleOwner(), Observer { onProductChanged(it) })
    }

    // Rows are matched to variants through the key stored in their root view's tag
    private final fun refreshVariantAdapters(variants: List<VariantValues>) {
        // Rows stay in place; only rows whose tag equals an entry's key get their items replaced,
        // so an update for one key leaves every other row untouched.
        for (values in variants) {
            for (child in binding.layoutOptions.children) {
                val binder = DataBindingUtil.getBinding<BaseVariantFieldBinding>(child)
                // A child with no binding gives null here, which never equals a non-null key, so
                // that child is skipped.
                if (values.key != binder?.root?.getTag(R.id.tag_title_id)) {
                    continue
                }
                // The casts below rely on onVariantsChanged having installed a VariantsAdapter on
                // this row; any other adapter throws ClassCastException.
                binder.txtRequired.setText(requireContext().getString(R.string.required_star))
                (binder.recyclerView.adapter as VariantsAdapter).clearAsync()
                (binder.recyclerView.adapter as VariantsAdapter).setItems(values.availableValues)
            }
        }
    }

    private final fun onVariantsChanged(variants: List<VariantValues>?) {
        val validator: Boolean? = viewModel.validator
        // All old rows are removed first, so repeated emissions never stack rows, and a null list
        // leaves the container empty.
        binding.layoutOptions.removeAllViews()
        if (variants != null) {
            for (values in variants) {
                val adapter: VariantsAdapter = VariantsAdapter()
                val b: BaseVariantFieldBinding = BaseVariantFieldBinding.inflate(layoutInflater, binding.layoutOptions, false)
                b.setColorScheme(appContextWrapper.colorScheme)
                b.setItem(values)
                // Chosen from the validator read above: true gives the required-field text, while
                // false or null gives the star.
                b.setRequiredText(if (validator == true) requireContext().getString(R.string.required_field) else requireContext().getString(R.string.required_star))
                binding.layoutOptions.addView(b.root)
                // refreshVariantAdapters finds this row by exactly this key.
                b.root.setTag(R.id.tag_title_id, values.key)
                val availableValues = values.availableValues
                adapter.clearAsync()
                // Re-enables every value on the objects in values.availableValues themselves, so a
                // rebuilt list starts fully enabled.
                for (value in availableValues) {
                    value.isEnabled = true
                }
                adapter.setItems(availableValues)
                b.recyclerView.setAdapter(adapter)
                val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(requireContext())
                layoutManager.setFlexDirection(0)
                layoutManager.setAlignItems(2)
                b.recyclerView.setLayoutManager(layoutManager)
                adapter.setOnItemClickListener(VariantClickListener(this, values))
            }
        }
    }

    private final fun onProductChanged(it: Product) {
        // Without a listener the product is ignored.
        listener?.onProductSelected(it)
    }

    public final fun setListener(listener: DetailsCallback?) {
        this.listener = listener
    }

    public companion object {
        public const val PRODUCT: String = "PRODUCT"

        public const val TAG: String = "VariantsFragment"

        public const val VALIDATOR: String = "validator"
    }
}

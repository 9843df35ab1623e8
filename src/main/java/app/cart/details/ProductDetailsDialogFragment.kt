/*
 * Shows a cart item's chosen attributes and custom fields in a bottom sheet, as two lists. The
 * item travels in the fragment arguments, and the view model turns it into two LiveData lists.
 * Each list feeds its own adapter. The view must exist before `loadItem` and the observers run,
 * because both write through `binding`.
 */
package app.cart.details

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.databinding.CustomFieldsBinding
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.product.models.Attribute
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailsDialogFragment() : BaseBottomSheetFragment() {

  /**
   * Stores the item in the arguments bundle rather than a field, so it is still there when the
   * system recreates the fragment through the no-argument constructor.
   */
  constructor(item: CartItem) : this() {
    arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
  }

  /**
   * Read from the arguments on every access; throws if the fragment was created without the item
   * constructor.
   */
  private val item: CartItem get() = requireArguments().getParcelable(ARG_ITEM)!!

  /**
   * Assigned in `onCreateView`, so it must not be touched before the view is inflated.
   */
  private lateinit var binding: CustomFieldsBinding
  private val variantsAdapter: VariantsAdapter by inject()
  private val customFieldsAdapter: CustomFieldAdapter by inject()
  private val viewModel: ProductVariantsViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    CustomFieldsBinding
      .inflate(inflater, container, false)
      .also { binding = it }
      .root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.also {
      it.setColorScheme(appContextWrapper.colorScheme)
      it.variantsRecycler.adapter = variantsAdapter
      it.customFieldsRecycler.adapter = customFieldsAdapter
    }
    // Runs before the observers are attached; LiveData keeps the last value, so each observer
    // still gets the lists once the view lifecycle is active.
    viewModel.loadItem(item)

    viewModel.onVariants.observe(viewLifecycleOwner, ::onVariantsChanged)
    viewModel.onCustomFields.observe(viewLifecycleOwner, ::onCustomFieldsChanged)
  }

  /**
   * An empty list from either source is enough to hide the separator; neither handler shows it
   * again.
   */
  private fun onVariantsChanged(variants: List<Attribute>) {
    variantsAdapter.setItems(variants)
    if (variants.isEmpty())
      binding.viewSeparator.visibility = View.GONE
  }

  private fun onCustomFieldsChanged(customFields: List<SpannableStringBuilder>) {
    customFieldsAdapter.setItems(customFields)
    if (customFields.isEmpty())
      binding.viewSeparator.visibility = View.GONE
  }

  companion object {
    const val TAG = "ProductDetailsDialogFragment"
    private const val ARG_ITEM = "ARG_ITEM"
  }
}

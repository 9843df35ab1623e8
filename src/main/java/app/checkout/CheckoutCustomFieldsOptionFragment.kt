/*
 * Bottom sheet that lists the enabled options of one custom field and reports which one the user
 * picks. Callers set the field and the listener, and optionally showTitle, before the view is
 * created. onViewCreated then connects the Koin-provided adapter and fills it from the field's
 * enabled options. On a tap it passes the field and the chosen option to the listener and
 * dismisses itself.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.base.BaseListAdapter
import app.databinding.ListDialogBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import org.koin.android.ext.android.getKoinScope

class CheckoutCustomFieldsOptionFragment : BaseBottomSheetFragment() {

    interface OptionSelectionCallback {
        fun onOptionSelected(customField: CustomField?, option: Option?)
    }

    /**
     * Read only in onViewCreated, so changing it after the view exists does not change the list
     * shown.
     */
    private var customField: CustomField? = null
    private lateinit var binding: ListDialogBinding
    private var listener: OptionSelectionCallback? = null
    var showTitle = true

    /**
     * Resolved from the Koin scope on first access and kept for the rest of this fragment's life.
     */
    val adapter: CheckoutFlowState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CheckoutFlowState>()
    }

    fun setListener(listener: OptionSelectionCallback) {
        this.listener = listener
    }

    fun setCustomField(customField: CustomField) {
        this.customField = customField
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recycler.setAdapter(adapter)

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<OptionInterface> {
            override fun onItemClick(view: View, item: OptionInterface?, position: Int) {
                // The item is cast to Option; every item in the list comes from
                // customField.options, added below.
                listener?.onOptionSelected(customField, item as Option)
                this@CheckoutCustomFieldsOptionFragment.dismissAllowingStateLoss()
            }
        })

        // With no field set, the method returns before the header, title or items are set.
        val currentField = customField ?: return
        binding.txtHeader.visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.setTitle(currentField.title)
        // The list is cleared before it is refilled, so recreating the view does not add the
        // options twice. Options whose enabled flag is false or null are skipped.
        adapter.clearAsync()
        if (currentField.options == null) return

        for (option in currentField.options) {
            if (option.enabled == true) adapter.addItemSafe(option)
        }
    }

    companion object {
        const val TAG = "CheckoutCustomFieldsOptionFragment"
    }
}

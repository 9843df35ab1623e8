/*
 * The caller sets the field, currency and listener; onViewCreated then fills the injected adapter,
 * and a row click reports the field and option and closes the sheet.
 */
package app.details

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
import org.koin.android.ext.android.inject

/**
 * Bottom sheet that lists the enabled options of a product's dropdown custom field, priced in the
 * given currency, and reports the option the user picks to the listener before dismissing itself.
 */
class OptionDialogFragment : BaseBottomSheetFragment() {

    interface OptionSelectedListener {
        fun onOptionSelected(field: CustomField?, option: Option?)
    }

    private val adapter: OptionsAdapter by inject()
    private lateinit var binding: ListDialogBinding
    private var field: CustomField? = null
    private var currency: String = ""
    private var listener: OptionSelectedListener? = null

    fun setField(field: CustomField, currency: String) {
        this.field = field
        this.currency = currency
    }

    fun setOptionListener(listener: OptionSelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recycler.adapter = adapter
        // The listener is read at click time, so one set after the view exists still gets the
        // choice; with none set the sheet just closes.
        adapter.setOnItemClickListener(BaseListAdapter.OnItemClickListener<OptionInterface> { _, item, _ ->
            listener?.onOptionSelected(field, item as Option?)
            // Allowing state loss keeps the dismissal from failing when the click arrives after
            // the host's state was saved.
            dismissAllowingStateLoss()
        })

        // Without a field the sheet shows no title and no options.
        val currentField = field ?: return
        binding.setTitle(currentField.title)
        adapter.setOptionCurrency(currency)
        adapter.setDefaultPrice(currentField.getDefaultOptionPrice())
        // Cleared before refilling; an option is added only when enabled is true, so false or null
        // leaves it out.
        adapter.clearAsync()
        currentField.options?.forEach { option ->
            if (option.enabled == true) adapter.addItemSafe(option)
        }
    }
}

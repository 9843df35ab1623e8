/*
 * Renders a product's custom fields as a column of title and input views, and relays the user's
 * choices to a CustomFieldsViewModel. Callers build it with newInstance, which stores the field
 * list and any preset answers in the arguments. onViewCreated hands both lists to the view model,
 * then observes three streams: refreshed field lists rebuild every view, validation results toggle
 * each field's required marker, and result lists go to the registered Callback. Text inputs write
 * straight into the tagged CustomField's userValue, while checkbox and radio changes go through
 * the view model.
 */
package app.address

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.activity.observers.ClickHandler
import app.base.BaseViewModel
import app.base.StateFragment
import app.checkout.callbacks.Callback
import app.databinding.BaseCustomFieldBinding
import app.databinding.BaseEditTextFieldBinding
import app.databinding.CheckableItemBinding
import app.databinding.CheckboxGroupCustomFieldBinding
import app.databinding.DividerCustomFieldBinding
import app.databinding.FragmentStandardCustomFieldsBinding
import app.databinding.ViewProductCustomFieldsDropdownBinding
import app.databinding.ViewProductCustomFieldsEdittextBinding
import app.databinding.RadioCustomFieldBinding
import app.listeners.MultiClickListener
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Option
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardCustomFieldsFragment : StateFragment() {
    
    /**
     * Assigned in onCreateView. Any use before that, such as an observer firing early, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStandardCustomFieldsBinding
    
    /**
     * Public because OptionSelectionListener reaches into it to forward picker selections.
     */
    val viewModel: CustomFieldsViewModel by viewModel()
    /**
     * Receives every result list, including null ones, through notifyListener. It stays null until
     * setListener is called.
     */
    private var listener: Callback<List<CustomFieldsRequest>>? = null

    private val resultListObserver = Observer<List<CustomFieldsRequest>?> { resultList ->
        notifyListener(resultList)
    }

    /**
     * A null emission is ignored, so the views already on screen stay as they are.
     */
    private val fieldsObserver = Observer<List<CustomField>?> { fields ->
        fields?.let { renderCustomFields(it) }
    }

    /**
     * Each entry is a field id whose required marker should be shown. A null list leaves every
     * marker untouched.
     */
    private val validationObserver = Observer<List<String?>?> { requiredIds ->
        updateRequiredIndicators(requiredIds)
    }
    
    companion object {
        const val TAG = "StandardCustomFieldsFragment"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_PRE_SET_DATA = "ARG_PRE_SET_DATA"

        fun newInstance(
            listener: Callback<List<CustomFieldsRequest>>,
            customFields: List<CustomField>,
            preSetData: List<CustomFieldsRequest>?
        ) = StandardCustomFieldsFragment().apply {
            // The callback goes into a field rather than the Bundle. Only the two lists are stored
            // in the arguments that onViewCreated reads.
            setListener(listener)
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_LIST, ArrayList(customFields))
                // The preset key is written only when data exists, so getParcelableArrayList
                // returns null for it otherwise.
                preSetData?.let { putParcelableArrayList(ARG_PRE_SET_DATA, ArrayList(it)) }
            }
        }
    }
    
    /**
     * Hands this screen's view model to the StateFragment base.
     */
    override fun getScreenViewModel(): BaseViewModel? = viewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStandardCustomFieldsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        // The view model is seeded from the arguments before any observer is attached. Without
        // arguments, nothing is restored.
        arguments?.let {
            viewModel.restoreSelections(it.getParcelableArrayList(ARG_LIST), it.getParcelableArrayList(ARG_PRE_SET_DATA))
        }
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // do not stack up across view re-creation.
        viewModel.onResultList.observe(viewLifecycleOwner, resultListObserver)
        viewModel.onRefresh.observe(viewLifecycleOwner, fieldsObserver)
        viewModel.onValidationResult.observe(viewLifecycleOwner, validationObserver)
    }
    
    fun updateRequiredIndicators(list: List<String?>?) {
        // Only input roots carry the tag_title_id key, set in renderCustomFields. Title rows set a
        // plain tag on their text view instead, so they are skipped here.
        binding.layoutOptions.children.forEach { child ->
            child.getTag(R.id.tag_title_id) ?: return@forEach
            var fieldTextView: AppCompatTextView? = child.findViewById(R.id.required_text)
            // A null list keeps each marker's current visibility rather than hiding it.
            if (list == null) return@forEach
            // Matches by field id. For example, with list ["a"], the input tagged "a" shows its
            // required_text and one tagged "b" hides it.
            val foundRequired = list.firstOrNull { it == child.getTag(R.id.tag_title_id) }
            foundRequired?.let { fieldTextView?.visibility = View.VISIBLE } ?: kotlin.run {
                fieldTextView?.visibility = View.GONE
            }
        }
    }
    
    fun renderCustomFields(fields: List<CustomField>) {
        // Clears the old views so that each onRefresh emission replaces the form instead of
        // appending a second copy.
        binding.layoutOptions.removeAllViews()
        fields.forEach { customField ->
            // Skip disabled fields and fields whose options are all disabled
            if (!customField.options.isNullOrEmpty()) {
                // True only when every option is explicitly disabled. A null enabled counts as
                // enabled, so options [false, null] still render the field.
                val zeroSelectedCount = customField.options.all { it.enabled == false }
                if (customField.enabled == false || zeroSelectedCount) return@forEach
            } else
                if (customField.enabled == false) return@forEach
            
            // Render header, then the input views for the field's type
            binding.layoutOptions.apply {
                val titleBinding = DataBindingUtil.inflate<BaseCustomFieldBinding>(
                    layoutInflater, R.layout.view_product_custom_fields_title,
                    binding.layoutOptions, false
                )
                titleBinding.setColorScheme(appContextWrapper.colorScheme)
                // The id goes on the title text view itself, not on the row root, which keeps
                // title rows out of updateRequiredIndicators.
                titleBinding.txtFieldName.tag = customField.id
                titleBinding.setAllOptionsFree(true)
                titleBinding.setItem(customField)
                addView(titleBinding.root)
                when (customField.enumFieldsType) {
                    EnumCustomFields.UI_EDIT_TEXT -> {
                        val editTextBinding = DataBindingUtil.inflate<ViewProductCustomFieldsEdittextBinding>(
                            layoutInflater, R.layout.view_product_custom_fields_edittext,
                            binding.layoutOptions, false
                        )
                        editTextBinding.setColorScheme(appContextWrapper.colorScheme)
                        editTextBinding.root.apply {
                            // The root is tagged with the field id so updateRequiredIndicators can
                            // find this input's required_text.
                            setTag(R.id.tag_title_id, customField.id)
                        }
                        
                        
                        editTextBinding.editText.apply {
                            // The TextWatcher below reads the CustomField back from this tag and
                            // writes the typed text into it.
                            tag = customField
                            // maxCharacters is narrowed with toInt and applied as a length cap on
                            // input.
                            customField.maxCharacters?.let {
                                filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                            }
                            // Prefill happens before the watcher is attached, so the initial text
                            // does not trigger a write back into userValue.
                            setText(customField.userValue)
                            addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                override fun afterTextChanged(s: Editable?) {
                                    (editTextBinding.editText.tag as CustomField).userValue =
                                        s.toString().trim()
                                }
                            })
                        }
                        addView(editTextBinding.root)
                    }
                    EnumCustomFields.UI_CHECKBOX -> {
                        val checkBoxbinding = DataBindingUtil.inflate<CheckboxGroupCustomFieldBinding>(
                            layoutInflater, R.layout.standard_view_product_custom_fields_checkbox,
                            null, false
                        )
                        checkBoxbinding.setColorScheme(appContextWrapper.colorScheme)
                        checkBoxbinding.root.apply {
                            setTag(R.id.tag_title_id, customField.id)
                        }
                        customField.options?.forEachIndexed { index, option ->
                            if (option.enabled != false) {
                                checkBoxbinding.linear.apply {
                                    val bd = DataBindingUtil.inflate<CheckableItemBinding>(
                                        layoutInflater,
                                        R.layout.view_product_custom_fields_checkbox,
                                        binding.layoutOptions,
                                        false
                                    )
                                    bd.setColorScheme(appContextWrapper.colorScheme)
                                    bd.setAllOptionsFree(true)
                                    bd.setTitle(option.name)
                                    bd.setPrice(option.price)
                                    bd.setAllOptionsFree(true)
                                    bd.checkBox.tag = option
                                    // The initial checked state is set before the listener is
                                    // attached, so building the row sends no selection change to
                                    // the view model.
                                    bd.checkBox.isChecked = option.isSelected
                                    bd.setIsSelected(option.isSelected)
                                    bd.checkBox.setOnCheckedChangeListener { view, isChecked ->
                                        view.tag?.let {
                                            // The option is read back from the view's tag and
                                            // passed along with the new checked state.
                                            viewModel.setOptionSelected(
                                                customField,
                                                it as? Option,
                                                isChecked
                                            )
                                        }
                                    }
                                    // Tapping anywhere on the row toggles the checkbox, which in
                                    // turn fires the listener above.
                                    bd.root.setOnClickListener { bd.checkBox.toggle() }
                                    checkBoxbinding.linear.addView(bd.root)
                                    val divider = DividerCustomFieldBinding.inflate(layoutInflater, binding.layoutOptions, false).apply { setColorScheme(appContextWrapper.colorScheme) }
                                    // Compares against the full options list, disabled ones
                                    // included. With three options, dividers follow indexes 0 and
                                    // 1 only.
                                    if (customField.options.size - 1 != index)
                                        checkBoxbinding.linear.addView(divider.root)
                                }
                            }
                        }
                        addView(checkBoxbinding.root)
                    }
                    EnumCustomFields.UI_DROPDOWN -> {
                        val dropDownBinding = DataBindingUtil.inflate<ViewProductCustomFieldsDropdownBinding>(
                            layoutInflater,
                            R.layout.view_product_custom_fields_dropdown,
                            binding.layoutOptions,
                            false
                        )
                        dropDownBinding.setColorScheme(appContextWrapper.colorScheme)
                        dropDownBinding.root.apply {
                            setTag(R.id.tag_title_id, customField.id)
                        }
                        dropDownBinding.editText.apply {
                            tag = customField
                            setText(customField.userValue)
                            // Clicks are handled by ClickHandler, which is given this fragment and
                            // the value 11.
                            setOnClickListener(
                                ClickHandler(
                                    this@StandardCustomFieldsFragment,
                                    11
                                )
                            )
                        }
                        addView(dropDownBinding.root)
                    }
                    EnumCustomFields.UI_RADIO -> {
                        val bindingRadio =
                            DataBindingUtil.inflate<CheckboxGroupCustomFieldBinding>(
                                layoutInflater,
                                R.layout.standard_view_product_custom_fields_checkbox,
                                null,
                                false
                            )
                        bindingRadio.setColorScheme(appContextWrapper.colorScheme)
                        bindingRadio.root.apply {
                            setTag(R.id.tag_title_id, customField.id)
                        }
                        customField.options?.forEachIndexed { index, op ->
                            if (op.enabled != false) {
                                bindingRadio.linear.apply {
                                    val cb =
                                        DataBindingUtil.inflate<RadioCustomFieldBinding>(
                                            layoutInflater,
                                            R.layout.view_product_custom_fields_radio,
                                            binding.layoutOptions,
                                            false
                                        )
                                    cb.setColorScheme(appContextWrapper.colorScheme)
                                    cb.setTitle(op.name)
                                    cb.setPrice(op.price)
                                    cb.radio.tag = op
                                    cb.setAllOptionsFree(true)
                                    // Set before the listener is attached, so restoring the state
                                    // does not call selectSingleOption.
                                    cb.radio.isChecked = op.isSelected
                                    cb.setIsSelected(op.isSelected)
                                    // Forwards the tagged option to selectSingleOption whenever
                                    // this radio's checked state changes.
                                    cb.radio.setOnCheckedChangeListener { view, isChecked ->
                                        view.tag?.let {
                                            viewModel.selectSingleOption(
                                                customField,
                                                it as? Option
                                            )
                                        }
                                    }
                                    // A row tap selects this option through the view model
                                    // directly, without toggling the radio view.
                                    cb.root.setOnClickListener {
                                        viewModel.selectSingleOption(customField, op)
                                    }

                                    bindingRadio.linear.addView(cb.root)
                                    val divider = DividerCustomFieldBinding.inflate(layoutInflater,binding.layoutOptions, false).apply {
                                        setColorScheme(appContextWrapper.colorScheme)
                                    }
                                    // Same divider rule as the checkbox group: no divider after
                                    // the last index of the full options list.
                                    if (customField.options.size - 1 != index)
                                        bindingRadio.linear.addView(divider.root)
                                }
                            }
                        }


                        addView(bindingRadio.root)
                    }
                    EnumCustomFields.UI_DATE_PICK -> {
                        val datePick = DataBindingUtil.inflate<BaseEditTextFieldBinding>(
                            layoutInflater,
                            R.layout.view_product_custom_fields_calender,
                            binding.layoutOptions,
                            false
                        )
                        datePick.setColorScheme(appContextWrapper.colorScheme)
                        datePick.root.apply {
                            setTag(R.id.tag_title_id, customField.id)
                        }
                        datePick.editText.apply {
                            // As with the other inputs, the CustomField is kept on the edit text's
                            // tag and its userValue prefills the text.
                            tag = customField
                            setText(customField.userValue)
                            // Clicks are handled by MultiClickListener, which receives this
                            // fragment, this binding and the value 1.
                            setOnClickListener(
                                MultiClickListener(
                                    this@StandardCustomFieldsFragment,
                                    datePick,
                                    1
                                )
                            )
                        }

                        addView(datePick.root)
                    }
                    // Fields with no type keep their title row but get no input view.
                    null -> {}
                }
            }
            
        }

    }
    
    fun notifyListener(resultList: List<CustomFieldsRequest>?) {
        // Does nothing when no listener has been set.
        listener?.accept(resultList)
    }
    
    fun setListener(listener: Callback<List<CustomFieldsRequest>>?) {
        this.listener = listener
    }
}

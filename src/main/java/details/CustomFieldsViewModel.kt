/*
 * Holds the custom fields shown for a product and keeps a per-type price total for them as the
 * user picks options, dates and text. refreshFields loads a list, sets min/max hints and rebuilds
 * the totals through computePrices. The onXxx handlers then patch one entry of the shared price
 * map, change the field's selection or userValue, and re-emit the field list.
 * validateRequiredFields reads the list from the last refresh emission, so it only sees fields
 * after refreshFields or postRefreshResult has run.
 */
package details

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Option
import app.util.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.TimeZone

class CustomFieldsViewModel(
    context: AppContextWrapper,
    private val productDataSource: ProductDataSource
) : BaseViewModel(context) {

    /**
     * Holds the full field list paired with the product id; handlers mutate fields in place and
     * re-set this value so observers redraw.
     */
    private val _onRefreshProduct = MutableLiveData<Pair<List<CustomField>, String?>>()
    val onRefreshProduct: LiveData<Pair<List<CustomField>, String?>>
        get() = _onRefreshProduct

    private val _onCustomFieldsPriceChangedHM = MutableLiveData<EnumMap<EnumCustomFields, Double>>()
    val onCustomFieldsPriceChangedHM: LiveData<EnumMap<EnumCustomFields, Double>>
        get() = _onCustomFieldsPriceChangedHM

    /**
     * Carries ids of fields that failed validation; an empty list means every required field
     * passed.
     */
    private val _onValidationResult = SingleLiveEvent<List<String>>()
    val onValidationResult: LiveData<List<String>>
        get() = _onValidationResult

    private val _onCustomFieldsChanged = SingleLiveEvent<Boolean>()
    val onCustomFieldsChanged: LiveData<Boolean>
        get() = _onCustomFieldsChanged

    companion object {

        /**
         * Builds a new formatter on each call, so no formatter instance is shared. Because it uses
         * UTC, epoch 0 formats as "01/01/1970" whatever the device zone.
         */
        fun createDateFormat(): SimpleDateFormat {
            val df = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            df.timeZone = TimeZone.getTimeZone("UTC")
            return df
        }

    }

    /**
     * Maps each field type to its price total. The same instance is posted to
     * _onCustomFieldsPriceChangedHM, so later in-place edits also change the map observers already
     * hold.
     */
    private var _customFieldsPricesHashMap = EnumMap<EnumCustomFields, Double>(EnumCustomFields::class.java)

    /**
     * Sums the prices of selected options per field type, so fields of the same type share one
     * total. Example: two selected UI_CHECKBOX options priced "1.5" and "2" give 3.5. A missing or
     * empty option price counts as 0.0. A non-numeric price throws NumberFormatException.
     */
    fun computePrices(list: List<CustomField>) {
        var currentPrice: Double
        val customFieldHashMap = EnumMap<EnumCustomFields, Double>(EnumCustomFields::class.java)

        for (customField in list) {
            val options = customField.options
            if (!options.isNullOrEmpty()) {
                options.forEach { option ->
                    if (option.isSelected) {
                        if (customFieldHashMap.containsKey(customField.enumFieldsType)) {
                            currentPrice =
                                if (option.price.isNullOrEmpty()) 0.0 else (option.price as String).toDouble()
                            customFieldHashMap[customField.enumFieldsType] =
                                customFieldHashMap[customField.enumFieldsType]!! + currentPrice
                        } else {
                            customFieldHashMap[customField.enumFieldsType] =
                                if (option.price.isNullOrEmpty()) 0.0 else (option.price as String).toDouble()
                        }
                    }
                }
            } else {
                // A field without options counts only when the first entry of its value is
                // non-blank. Its price overwrites, rather than adds to, any earlier total for that
                // type.
                if (!customField.value.isNullOrEmpty()) {
                    val enabledCardNumbersList = customField.value
                    val currentFieldValue =
                        enabledCardNumbersList?.firstOrNull()
                    if (currentFieldValue != null && !currentFieldValue.isBlank()) {
                        customFieldHashMap[customField.enumFieldsType] =
                            if (customField.getPrice().isNullOrEmpty()) 0.0 else customField.getPrice().toDouble()
                    }
                }
            }
        }

        // An empty result neither replaces nor publishes anything, so the earlier map stays in
        // force.
        if (customFieldHashMap.isNotEmpty()) {
            _customFieldsPricesHashMap = customFieldHashMap
            _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
        }
    }

    fun refreshFields(customFields: List<CustomField>?, productId: String?) {
        if (customFields == null) {
            return
        }

        // Only enabled checkbox fields with a positive max or min get a hint; a null limit is read
        // as -1, which means no limit.
        val customFieldsHints = customFields.filter { customField ->
            val max = customField.maxSelectionNum ?: -1
            val min = customField.minSelectionNum ?: -1
            customField.enabled == true && customField.enumFieldsType == EnumCustomFields.UI_CHECKBOX && (max > 0 || min > 0)
        }

        for (customFieldHint in customFieldsHints) {
            // Stays true while none of the field's options is enabled
            var hasAnyEnabledOption = true
            customFieldHint.options?.forEach { option ->
                if (option.enabled == true) hasAnyEnabledOption = false
            }
            if (hasAnyEnabledOption) continue

            val hasMax = (customFieldHint.maxSelectionNum ?: -1) > 0
            val hasMin = (customFieldHint.minSelectionNum ?: -1) > 0

            when {
                // With max 3 and no min, only validation_max is used. With min 1 and max 3,
                // validation_min_max receives (1, 3).
                hasMax && !hasMin -> customFieldHint.minAndMaxHint = context.getString(R.string.validation_max, customFieldHint.maxSelectionNum ?: -1)
                !hasMax && hasMin -> customFieldHint.minAndMaxHint = context.getString(R.string.validation_min, customFieldHint.minSelectionNum ?: -1)
                hasMax && hasMin -> customFieldHint.minAndMaxHint = context.getString(R.string.validation_min_max, customFieldHint.minSelectionNum ?: -1, customFieldHint.maxSelectionNum ?: -1)
            }
        }

        // The cleared map is published before computePrices, because computePrices emits nothing
        // when no price is found; without this, observers would keep the previous product's
        // totals.
        _onRefreshProduct.value = Pair(customFields, productId)
        _customFieldsPricesHashMap.clear()
        _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
        computePrices(customFields)
    }

    /**
     * Records the new selection first, so the sum below already reflects it. Without an option
     * price, the field's default option price is used.
     */
    fun onCheckboxOptionChanged(customField: CustomField?, option: Option?, isSelected: Boolean) {
        option!!.isSelected = isSelected
        val optionPrice = if (option.price.isNullOrEmpty()) customField!!.getDefaultOptionPrice().toString() else option.price.toString()
        if (optionPrice.isNotEmpty()) {
            val price = optionPrice.toDouble()
            // On the first change, only this option's price is stored. After that, the entry is
            // recomputed from every selected option of this field, e.g. selected prices "2" and ""
            // with default 1 give 3.0. This replaces any total that computePrices had summed over
            // other checkbox fields.
            if (_customFieldsPricesHashMap[EnumCustomFields.UI_CHECKBOX] == null) {
                _customFieldsPricesHashMap[EnumCustomFields.UI_CHECKBOX] = price
                _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
            } else {
                // Sum of all selected options, falling back to the field's default option price
                val totalPrice = customField!!.options?.filter { it.isSelected }?.map { it.price }?.sumOf { if (it.isNullOrEmpty()) customField.getDefaultOptionPrice()?.toDouble() ?: 0.0 else it.toDouble()
                } ?: 0.0
                _customFieldsPricesHashMap.remove(EnumCustomFields.UI_CHECKBOX)
                _customFieldsPricesHashMap[EnumCustomFields.UI_CHECKBOX] = totalPrice
                _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
            }
        }
        // Re-emit the current values so observers redraw
        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value

        notifyCustomFieldsChanged()
    }

    /**
     * The field's price is added only once; later picks change userValue but leave the stored
     * UI_DATE_PICK price as it is.
     */
    fun onDatePicked(customField: CustomField?, date: Long) {
        if (!customField!!.getPrice().isNullOrEmpty()) {
            val price = customField.getPrice()?.toDouble()
            if (_customFieldsPricesHashMap[EnumCustomFields.UI_DATE_PICK] == null && price != null) {
                _customFieldsPricesHashMap[EnumCustomFields.UI_DATE_PICK] = price
                _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
            }
        }
        customField.userValue = createDateFormat().format(Date(date))
        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value

        notifyCustomFieldsChanged()
    }

    /**
     * The dropdown entry always takes the newly chosen option's price (or the default), replacing
     * the old one rather than adding to it.
     */
    fun onDropdownOptionSelected(customField: CustomField?, option: Option?) {
        val itemPrice = if (!option?.price.isNullOrEmpty())
            option?.price.toString()
        else
            customField?.getDefaultOptionPrice().toString()
        if (itemPrice.isNotEmpty()) {
            val priceValueAsDouble = itemPrice.toDouble()
            if (_customFieldsPricesHashMap[EnumCustomFields.UI_DROPDOWN] == null) {
                _customFieldsPricesHashMap[EnumCustomFields.UI_DROPDOWN] = priceValueAsDouble
                _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
            } else {
                _customFieldsPricesHashMap.remove(EnumCustomFields.UI_DROPDOWN)
                _customFieldsPricesHashMap[EnumCustomFields.UI_DROPDOWN] = priceValueAsDouble
                _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
            }
        }
        // Clears every option before marking the chosen one, so at most one option stays selected;
        // userValue becomes the option's name.
        customField?.options?.forEach { option ->
            option.isSelected = false
        }
        option?.isSelected = true
        if (customField != null) {
            customField.userValue = option?.name
        }

        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value
        notifyCustomFieldsChanged()
    }

    /**
     * Non-empty text adds the field's price once, if no UI_EDIT_TEXT entry exists yet. Clearing
     * the text removes the entry. This handler re-emits neither the field list nor the validation
     * result.
     */
    fun onEditTextChanged(customField: CustomField?, value: String) {
        if (!TextUtils.isEmpty(value)) {
            if (!customField!!.getPrice().isNullOrEmpty()) {
                val price = customField.getPrice()?.toDouble()
                if (_customFieldsPricesHashMap[EnumCustomFields.UI_EDIT_TEXT] == null && price != null) {
                    _customFieldsPricesHashMap[EnumCustomFields.UI_EDIT_TEXT] = price
                    _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
                }
            }
        } else {
            _customFieldsPricesHashMap.remove(EnumCustomFields.UI_EDIT_TEXT)
            _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
        }
        customField!!.userValue = value
        notifyCustomFieldsChanged()
    }

    fun onRadioOptionChanged(customField: CustomField?, option: Option?, isChecked: Boolean) {
        // The UI_RADIO price entry is replaced whether the option is being checked or unchecked.
        val optionPrice = if (option!!.price.isNullOrEmpty()) customField!!.getDefaultOptionPrice().toString() else option.price.toString()
        if (optionPrice.isEmpty().not()) {
            val priceValueAsDouble = optionPrice.toDouble()
            if (_customFieldsPricesHashMap[EnumCustomFields.UI_RADIO] == null) {
                _customFieldsPricesHashMap[EnumCustomFields.UI_RADIO] = priceValueAsDouble
                _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
            } else {
                _customFieldsPricesHashMap.remove(EnumCustomFields.UI_RADIO)
                _customFieldsPricesHashMap[EnumCustomFields.UI_RADIO] = priceValueAsDouble
                _onCustomFieldsPriceChangedHM.value = _customFieldsPricesHashMap
            }
        }

        // An uncheck stops here, so selection, re-emission and the change event happen only for
        // the option that becomes checked.
        if (!isChecked) {
            return
        }

        customField!!.options?.forEach { option -> option.isSelected = false }
        option.isSelected = isChecked
        _onRefreshProduct.value = _onRefreshProduct.value
        _onValidationResult.value = _onValidationResult.value

        notifyCustomFieldsChanged()
    }

    /**
     * Emits a new Pair holding the same list and product id, so validateRequiredFields works on
     * this list afterwards.
     */
    fun postRefreshResult(n: Pair<List<CustomField>, String?>) {
        _onRefreshProduct.value = Pair<List<CustomField>, String?>(n.first, n.second)
    }

    /**
     * Sends a one-shot event carrying true on every edit, for observers that only need to know
     * something changed.
     */
    fun notifyCustomFieldsChanged() {
        _onCustomFieldsChanged.value = true
    }

    /**
     * Checks only fields that are required and enabled in the last emitted list; before any
     * emission it posts an empty list.
     */
    fun validateRequiredFields() {
        val requiredFields = _onRefreshProduct.value?.first?.filter { customField ->
            customField.required == true && customField.enabled == true
        }

        val errorIds = arrayListOf<String>()
        requiredFields?.forEach { customField ->
            if (!customField.options.isNullOrEmpty()) {
                // Stays true while none of the field's options is enabled
                var anyEnabledOptions = true
                customField.options?.forEach { option -> if (option.enabled == true) anyEnabledOptions = false }

                // Because the filter already requires enabled == true, only option fields with at
                // least one enabled option get here.
                if (!anyEnabledOptions || customField.enabled != true) {
                    val selectedCount = customField.options?.filter { it.isSelected }?.size ?: 0
                    // No selection is an error for every option type except checkboxes, which are
                    // judged only by their min/max limits below.
                    if (selectedCount == 0 && customField.enumFieldsType != EnumCustomFields.UI_CHECKBOX) {
                        errorIds.add(customField.id ?: "")
                    }
                    val hasMax = (customField.maxSelectionNum ?: -1) > 0
                    val hasMin = (customField.minSelectionNum ?: -1) > 0
                    // Example: with min 1 and max 3, selecting 4 or 0 options adds the id. A radio
                    // field with min 1 and nothing selected is added twice, so ids may repeat.
                    when {
                        hasMax && !hasMin -> if (selectedCount > (customField.maxSelectionNum ?: -1))
                            errorIds.add(customField.id ?: "")
                        !hasMax && hasMin -> if (selectedCount < (customField.minSelectionNum ?: -1))
                            errorIds.add(customField.id ?: "")
                        hasMax && hasMin -> if ((selectedCount < (customField.minSelectionNum ?: -1)) || (selectedCount > (customField.maxSelectionNum ?: -1)))
                            errorIds.add(customField.id ?: "")
                    }
                }
            } else if (customField.userValue.isNullOrEmpty()) {
                errorIds.add(customField.id ?: "")
            }
        }

        _onValidationResult.value = errorIds
    }

}

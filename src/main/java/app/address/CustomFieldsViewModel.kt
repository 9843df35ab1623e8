/*
 * Holds a list of custom fields and turns the user's choices into request entries.
 * restoreSelections loads the list into _onRefresh, and validate reads it from there, so it must
 * run first. The selection and date methods change fields and options in place and then re-post
 * the current values so observers redraw. validate publishes the ids of unfilled required fields
 * and builds the request list only when none are missing.
 */
package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CustomFieldsViewModel(context: AppContextWrapper) : BaseViewModel(context) {

    /**
     * Only restoreSelections assigns a new list here; the other methods change its items in place.
     */
    private val _onRefresh : MutableLiveData<List<CustomField>> =  MutableLiveData()
    val onRefresh: LiveData<List<CustomField>>
        get() = _onRefresh

    private  val _onValidationResult : SingleLiveEvent<List<String>> =  SingleLiveEvent()
    val onValidationResult: LiveData<List<String>>
        get() = _onValidationResult

    private  val _onResultList : SingleLiveEvent<List<CustomFieldsRequest>> =  SingleLiveEvent()
    val onResultList: LiveData<List<CustomFieldsRequest>>
        get() = _onResultList


    fun setOptionSelected(customField:CustomField?, option: Option?, isSelected:Boolean) {
        val selectedCount = customField!!.options?.count { it.isSelected } ?: 0
        // Selecting is refused once the cap is reached. With maxSelectionNum 2 and two options
        // already selected, a third stays false. A cap of 0 or null means no limit.
        if (isSelected && selectedCount >= (customField?.maxSelectionNum ?:0) && (customField?.maxSelectionNum ?:0) > 0){
            option!!.isSelected = false
        }else{
            option!!.isSelected = isSelected
        }
        // Posting the same value again re-notifies observers after the in-place change. It also
        // re-sends the last validation result so error marks refresh.
        _onRefresh.value = _onRefresh.value
        _onValidationResult.value = _onValidationResult.value
    }

    fun setExclusiveOption(customField:CustomField?, option: Option?, isSelected:Boolean) {
        // Deselect requests are ignored, so the field keeps one selected option. Unlike
        // selectSingleOption, userValue is not set here.
        if (!isSelected) return
        customField!!.options?.forEach { it.isSelected = false }
        option!!.isSelected = isSelected
        _onRefresh.value = _onRefresh.value
        _onValidationResult.value = _onValidationResult.value
    }

    fun selectSingleOption(customField:CustomField?, option: Option?) {
        // Deselect all options in this field first
        customField?.options?.forEach { it.isSelected = false }
        // Select the chosen option
        option?.isSelected = true
        customField?.userValue = option?.name
        _onRefresh.value = _onRefresh.value
        _onValidationResult.value = _onValidationResult.value
    }

    fun setDateValue(customField:CustomField?, dateTimeMillis:Long) {
        val dateFormatter: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        // UTC keeps the local time zone from moving the day, so 0 millis always gives
        // "01/01/1970".
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        customField!!.userValue  = dateFormatter.format(Date(dateTimeMillis))
        _onRefresh.value = _onRefresh.value
        _onValidationResult.value = _onValidationResult.value
    }

    fun validate() {
        // Only fields that are both required and enabled are checked. A field with options needs
        // at least one selected, and any other field needs a non-empty userValue.
        val requiredFieldList = _onRefresh.value?.filter { it.required == true && it.enabled == true }
        var shouldContinue = true
        val validationResult :MutableList<String> = mutableListOf()
        // Collect the ids of required fields that have no selection or value
        requiredFieldList?.forEach {
            if (!it.options.isNullOrEmpty()){
                if(it.options!!.firstOrNull { option -> option.isSelected } == null){
                    shouldContinue = false
                    validationResult.add(it.id?: "")
                }
            }else{
                if (it.userValue.isNullOrEmpty()){
                    shouldContinue = false
                    validationResult.add(it.id?: "")
                }
            }
        }

        // This is posted even when the list is empty, so observers also get notified when nothing
        // is missing.
        _onValidationResult.value = validationResult

        if (!shouldContinue) return


        val fields: MutableList<CustomFieldsRequest>? = mutableListOf()

        // Every field goes into the request, including optional and disabled ones. An option field
        // sends the ids of its selected options, so options a and b with only b selected give
        // (["b"], id). With none selected it sends [""].
        _onRefresh.value?.forEach {
            if (!it.options.isNullOrEmpty()){
                val value :MutableList<String> = mutableListOf()
                it.options!!.forEach { option ->
                    if (option.isSelected){
                        value.add(option.id ?: "")
                    }
                }
                if (value.isEmpty()){
                    value.add("")
                }
                fields?.add(CustomFieldsRequest(value, it.id ?: ""))
            }else{
                fields?.add(
                    CustomFieldsRequest(
                        mutableListOf(it.userValue ?: ""),
                        it.id ?: ""
                    )
                )
            }
        }

        _onResultList.value = fields
    }

    fun restoreSelections(
        ruleFields: List<CustomField>?,
        savedFields: List<CustomFieldsRequest>?
    ) {
        // Saved entries are matched by field id, and fields with no saved entry are left as they
        // are. Options not in the saved list keep their current state. userValue ends up as the
        // name of the last matching option.
        ruleFields?.forEach { field ->
            val saved = savedFields?.firstOrNull { it.id == field.id } ?: return@forEach
            if (!field.options.isNullOrEmpty()) {
                field.options!!.forEach { option ->
                    if (saved.value.firstOrNull { option.id == it } != null) {
                        option.isSelected = true
                        field.userValue = option.name
                    }
                }
            } else {
                field.userValue = saved.value.firstOrNull()
            }
        }
        // A null rule list leaves the current list unchanged.
        if (ruleFields != null) _onRefresh.value = ruleFields
    }

    companion object {
    }

}

/*
 * Builds a form of product custom fields and passes the user's choices and price changes to a
 * DetailsCallback. When the view is created, the fragment hands the list and currency from its
 * arguments to the view model, then reacts to four view-model streams. A refresh redraws the whole
 * form, price maps go to onOptionPricesChanged, validation results mark required titles, and
 * change events call onCartUpdated. Each title row is tagged with its field id, which is how
 * updateSelectedFields and getFieldOffsetY find it later. If setListener is never called, or is
 * given null, price and cart events are dropped without notice.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields

import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.BaseCustomFieldBinding
import app.databinding.BaseEditTextFieldBinding
import app.databinding.CheckableItemBinding
import app.databinding.DividerCustomFieldBinding
import app.databinding.DropdownCustomFieldBinding
import app.databinding.EditTextCustomFieldBinding
import app.databinding.FragmentStandardCustomFieldsBinding
import app.databinding.MinMaxBinding
import app.databinding.RadioCustomFieldBinding
import app.details.CustomFieldTextWatcher
import details.CustomFieldsViewModel
import app.details.DetailsCallback
import app.listeners.MultiClickListener
import app.address.CheckBoxToggleListener
import app.address.CustomFieldCheckedListener
import app.address.CustomFieldClickListener

import java.util.EnumMap

import org.koin.androidx.viewmodel.ext.android.viewModel

import androidx.appcompat.content.res.AppCompatResources

class CustomFieldsFragment :
  StateFragment() {

  val viewModel: CustomFieldsViewModel by viewModel()

  override fun getScreenViewModel(): BaseViewModel? = viewModel

  private lateinit var binding: FragmentStandardCustomFieldsBinding
  private var listener: DetailsCallback? = null

  fun setListener(listener: DetailsCallback?) {
    this.listener = listener
  }

  companion object {
    const val TAG = "CustomFieldsFragment"
    private const val ARG_LIST = "ARG_LIST"
    private const val ARG_CURRENCY = "ARG_CURRENCY"
    const val RESULT = "RESULT"
  }

  /**
   * Runs required-field validation first, then returns the on-screen Y of the view whose plain tag
   * equals the field id. That view is the title's txtFieldName, because the title root carries the
   * id only under the keyed tag_title_id.
   */
  fun getFieldOffsetY(customField: CustomField): Int? {
    viewModel.validateRequiredFields()
    val location = IntArray(2)
    val viewById = binding
      .layoutOptions
      .findViewWithTag<View>(customField.id)
    viewById.getLocationOnScreen(location)
    return location[1]
  }

  /**
   * Clears the container and rebuilds it from scratch, so calling it twice never duplicates rows.
   * For each visible field it adds a title row, then the input for the field's type. A null
   * currency becomes an empty string.
   */
  private fun renderCustomFields(data: Pair<List<CustomField>, String?>) {
    val customFields = data.first
    val currency = data.second ?: ""
    binding.layoutOptions.removeAllViews()

    for (customField in customFields) {

      // allOptionsHidden stays true only if no option has enabled == true; null counts as not
      // enabled.
      var allOptionsHidden = true
      var hideAllOptionPrices = true
      val titlePrice: String

      if (!customField.options.isNullOrEmpty()) {
        titlePrice = customField.getDefaultOptionPrice()
        customField.options?.forEach { option ->

          if (option.enabled == true) {
            allOptionsHidden = false
          }
          if (option.enabled == true && !option.price.isNullOrEmpty()) {
            hideAllOptionPrices = false
          }
          // Any option without its own price also clears the flag when the field has no default
          // option price, whether or not that option is enabled. Example: default "" and an option
          // with price null gives hideAllOptionPrices = false.
          if (option.price.isNullOrEmpty() && customField.getDefaultOptionPrice().isEmpty()) {
            hideAllOptionPrices = false
          }
        }

        // Fields that are disabled, or whose options are all hidden, are skipped before the title
        // is inflated, so they add no rows.
        if (customField.enabled == false || allOptionsHidden) continue
      } else {
        if (customField.enabled == false) continue
        // For a field without options, the title shows the field's own price, and prices count as
        // hidden when that price is an empty string.
        hideAllOptionPrices = customField.getPrice().isEmpty()
        titlePrice = customField.getPrice()
      }

      val title = DataBindingUtil.inflate<BaseCustomFieldBinding>(
        layoutInflater,
        R.layout.view_product_custom_fields_title,
        binding.layoutOptions,
        false
      )
      title.setColorScheme(appContextWrapper.colorScheme)
      // The keyed tag marks the row as a title for updateSelectedFields; the plain tag on
      // txtFieldName is what findViewWithTag matches in getFieldOffsetY.
      title.root.setTag(R.id.tag_title_id, customField.id)
      title.txtFieldName.setTag(customField.id)
      title.setPrice(titlePrice)
      title.setCurrency(currency)
      title.setItem(customField)

      title.setAllOptionsFree(hideAllOptionPrices)

      // The title is added before the type is checked, so a field with an unhandled type keeps its
      // title row but gets no input.
      binding.layoutOptions.addView(title.root)

      val view: View

      if (customField.enumFieldsType == EnumCustomFields.UI_EDIT_TEXT) {

        val editText = DataBindingUtil.inflate<EditTextCustomFieldBinding>(
          layoutInflater, R.layout.view_product_custom_fields_edittext, binding.layoutOptions, false
        )
        editText.setColorScheme(appContextWrapper.colorScheme)
        editText.editText.tag = customField

        // maxCharacters is converted to an Int and applied as a length filter; without it, input
        // length is not limited here.
        customField.maxCharacters?.let { maxCharacters ->
          val maxLength = maxCharacters.toInt()
          editText.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        editText.editText.also {
          // The saved value is set before the watcher is attached, so restoring the text does not
          // fire the watcher.
          it.setText(customField.userValue)
          it.addTextChangedListener(CustomFieldTextWatcher(this, editText))
        }

        view = editText.root
      } else if (customField.enumFieldsType == EnumCustomFields.UI_DATE_PICK) {

        val calender = DataBindingUtil.inflate<BaseEditTextFieldBinding>(
          layoutInflater, R.layout.view_product_custom_fields_calender, binding.layoutOptions, false
        )
        calender.setColorScheme(appContextWrapper.colorScheme)
        calender.editText.tag = customField
        calender.editText.setText(customField.userValue)
        calender.editText.setOnClickListener(MultiClickListener(this, calender, 4))

        view = calender.root

      } else if (customField.enumFieldsType == EnumCustomFields.UI_DROPDOWN) {

        val dropdown = DataBindingUtil.inflate<DropdownCustomFieldBinding>(
          layoutInflater, R.layout.view_product_custom_fields_dropdown, binding.layoutOptions, false
        )

        dropdown.setColorScheme(appContextWrapper.colorScheme)
        dropdown.editText.tag = customField
        dropdown.editText.setText(customField.userValue)
        dropdown.editText.setOnClickListener(MultiClickListener(currency, this, 3))
        view = dropdown.root

      } else if (customField.enumFieldsType == EnumCustomFields.UI_CHECKBOX) {
        // A min/max hint row goes directly into the main container, between the title and the
        // checkbox group, and is tagged with the field id under tag_min_max_id.
        val minAndMaxHint = customField.minAndMaxHint
        if (minAndMaxHint != null) {
          val minMax = DataBindingUtil.inflate<MinMaxBinding>(
            layoutInflater, R.layout.view_product_custom_fields_min_max, binding.layoutOptions, false
          )
          minMax.setColorScheme(appContextWrapper.colorScheme)
          minMax.setMessage(minAndMaxHint)
          minMax.root.setTag(R.id.tag_min_max_id, customField.id)
          binding.layoutOptions.addView(minMax.root)
        }

        val linearLayout = LinearLayout(requireContext())
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_rectangle_rounded_boardered_gray_bg)

        // View.setPadding takes raw pixels, so this is 16px on every side, not 16dp.
        linearLayout.setPadding(16, 16, 16, 16)

        val defaultPrice = customField.getDefaultOptionPrice()

        customField.options?.forEachIndexed { index, option ->
          if (option.enabled == true) {
            val checkbox = DataBindingUtil.inflate<CheckableItemBinding>(
              layoutInflater, R.layout.view_product_custom_fields_checkbox, binding.layoutOptions, false
            )
            checkbox.setColorScheme(appContextWrapper.colorScheme)
            checkbox.setTitle(option.name)

            // Only an empty string falls back to the default option price. A null price is passed
            // to setPrice as it is.
            if (option.price == "") {
              checkbox.setPrice(defaultPrice)
            } else {
              checkbox.setPrice(option.price)
            }

            // An option without its own price is free when there is no default price either
            checkbox.setAllOptionsFree(option.price.isNullOrEmpty() && customField.getDefaultOptionPrice().isEmpty() || option.price.isNullOrEmpty() && hideAllOptionPrices)

            checkbox.setCurrency(currency)

            // The option object is stored as the checkbox tag so listeners can tell which option
            // changed.
            checkbox.checkBox.tag = option
            checkbox.checkBox.isChecked = option.isSelected
            checkbox.checkBox.setOnCheckedChangeListener(CustomFieldCheckedListener(this, customField, checkbox, 2))

            // Clicking anywhere on the row goes through CheckBoxToggleListener rather than only
            // the box itself.
            checkbox.root.setOnClickListener(
              CheckBoxToggleListener(checkbox, 1)
            )

            linearLayout.addView(checkbox.root)

            val divider = DividerCustomFieldBinding.inflate(layoutInflater, binding.layoutOptions, false)
            divider.setColorScheme(appContextWrapper.colorScheme)
            // The divider is left out only when this option sits at the last index of the full
            // options list, counting disabled ones. It is still inflated every time.
            if (customField.options!!.size - 1 != index) {
              linearLayout.addView(divider.root)
            }
          }
        }

        view = linearLayout
      } else if (customField.enumFieldsType == EnumCustomFields.UI_RADIO) {

        val linearLayout = LinearLayout(requireContext())
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_rectangle_rounded_boardered_gray_bg)
        linearLayout.setPadding(16, 16, 16, 16)

        val defaultPrice = customField.getDefaultOptionPrice()

        // Built the same way as the checkbox group, except each row gets both a checked-change
        // listener and a row-click listener bound to the field.
        customField.options?.forEachIndexed { index, option ->
          if (option.enabled == true) {

            val radio = DataBindingUtil.inflate<RadioCustomFieldBinding>(
              layoutInflater, R.layout.view_product_custom_fields_radio, binding.layoutOptions, false
            )

            radio.setColorScheme(appContextWrapper.colorScheme)

            radio.setTitle(option.name)

            if (option.price == "") {
              radio.setPrice(defaultPrice)
            } else {
              radio.setPrice(option.price)
            }

            // Same free-price rule as the checkbox rows.
            radio.setAllOptionsFree(option.price.isNullOrEmpty() && customField.getDefaultOptionPrice().isEmpty() || option.price.isNullOrEmpty() && hideAllOptionPrices)

            radio.setCurrency(currency)

            radio.radio.tag = option
            radio.radio.isChecked = option.isSelected
            radio.radio.setOnCheckedChangeListener(CustomFieldCheckedListener(this, customField, radio, 3))

            radio.root.setOnClickListener(CustomFieldClickListener(this, customField, radio, 1))

            linearLayout.addView(radio.root)
            val divider = DividerCustomFieldBinding.inflate(layoutInflater, binding.layoutOptions, false)
            divider.setColorScheme(appContextWrapper.colorScheme)
            if (customField.options!!.size - 1 != index) {
              linearLayout.addView(divider.root)
            }
          }
        }
        view = linearLayout
      } else {
        // Types other than edit text, date, dropdown, checkbox and radio add nothing after their
        // title.
        continue
      }

      binding.layoutOptions.addView(view)
    }
  }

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

    // With no arguments, refreshFields is not called, and the form stays empty until the view
    // model emits a refresh.
    arguments?.let {
      viewModel.refreshFields(it.getParcelableArrayList(ARG_LIST), it.getString(ARG_CURRENCY))
    }

    viewModel.onCustomFieldsPriceChangedHM.observe(viewLifecycleOwner) {
      dispatchSelectedValues(it)
    }

    // A null emission is ignored, so the form keeps its last rendering.
    viewModel.onRefreshProduct.observe(viewLifecycleOwner) { fields ->
      fields?.let {
        renderCustomFields(it)
      }
    }

    viewModel.onValidationResult.observe(viewLifecycleOwner) { fields ->
      updateSelectedFields(fields)
    }

    viewModel.onCustomFieldsChanged.observe(viewLifecycleOwner) {
      onValidityChanged(it)
    }
  }

  /**
   * The Boolean is not used; every emission just tells the listener the cart changed.
   */
  private fun onValidityChanged(callback: Boolean?) {
    listener?.onCartUpdated()
  }

  private fun dispatchSelectedValues(selectedFieldsMap: EnumMap<EnumCustomFields, Double>) {
    listener?.onOptionPricesChanged(selectedFieldsMap)
  }

  /**
   * Only children with tag_title_id, which are the title rows, are examined. A null list leaves
   * every flag as it was. Otherwise the required text shows exactly on titles whose field id is in
   * the list. Example: data ["a"] shows it on field a's title and hides it on the others.
   */
  private fun updateSelectedFields(data: List<String>?) {
    for (child in binding.layoutOptions.children) {
      if (child.getTag(R.id.tag_title_id) == null) continue
      val titleBinding = DataBindingUtil.getBinding<BaseCustomFieldBinding>(child)
      if (data == null) continue
      val name = data.find { it == child.getTag(R.id.tag_title_id) }
      titleBinding?.setShowRequiredTxt(name != null)
    }
  }
}

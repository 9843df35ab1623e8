/*
 * Builds the navigation action from the standard checkout to the custom fields sheet, packing the
 * store mode and an optional date into its argument Bundle.
 */
package com.elnevik.storefrontapp.ui.checkout.standard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.makane.pizzasqrd.R
import java.io.Serializable
import java.util.Date

class PlaceOrderFragmentDirections private constructor() {
  private data class ActionToCustomFields(
    val storeMode: EnumStoreMode,
    val selectedDate: Date?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_standardCheckoutFragment_to_orderCustomFieldsBottomSheet

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This check runs on the class at run time. An enum that is not Parcelable is stored as
      // Serializable, which every Kotlin enum is.
      if (Parcelable::class.java.isAssignableFrom(EnumStoreMode::class.java)) {
        result.putParcelable("storeMode", storeMode as Parcelable)
      } else {
        result.putSerializable("storeMode", storeMode as Serializable)
      }
      // A null date is still stored under its key, as null.
      result.putSerializable("selectedDate", selectedDate)
      return result
    }
  }

  companion object {
    fun actionToCustomFields(storeMode: EnumStoreMode, selectedDate: Date?): NavDirections =
        ActionToCustomFields(storeMode, selectedDate)
  }
}

/*
 * Describes the navigation step from the address list to the add/edit address screen. The
 * companion factory wraps the mode, the optional address and the two flags in a data class. Its
 * getActionId names the navigation action, and getArguments packs the values into a Bundle under
 * the keys the receiving screen reads. Nothing is written until getArguments is called.
 */
package app.address2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.address.models.EnumAddressMode
import java.io.Serializable

class MyAddressesFragmentDirections private constructor() {
    data class ActionMyAddressesFragmentToAddEditAddressFragment(val modeType: EnumAddressMode,
            val addressData: Address?, val fromCheckOut: Boolean, val ShowBottomNavigationBar:
            Boolean = true) : NavDirections {
        override fun getActionId(): Int = R.id.action_myAddressesFragment_to_addEditAddressFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type check picks the Bundle writer. A Parcelable type is stored with
                // putParcelable, and otherwise a Serializable one is stored with putSerializable;
                // every Kotlin enum is Serializable, so an enum takes that path. A type that is
                // neither throws when the arguments are built, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(EnumAddressMode::class.java)) {
                    result.putParcelable("modeType", modeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EnumAddressMode::class.java))
                {
                    result.putSerializable("modeType", modeType)
                } else {
                    throw UnsupportedOperationException(EnumAddressMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    // addressData may be null, and the null is stored under the key rather than
                    // the key being left out.
                    result.putParcelable("addressData", addressData)
                } else if(Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putSerializable("addressData", addressData as Serializable?)
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromCheckOut", fromCheckOut)
                result.putBoolean("ShowBottomNavigationBar", ShowBottomNavigationBar)
                return result
            }
    }

    companion object {
        fun actionMyAddressesFragmentToAddEditAddressFragment(modeType: EnumAddressMode,
                addressData: Address?, fromCheckOut: Boolean, ShowBottomNavigationBar: Boolean =
                true): NavDirections =
                ActionMyAddressesFragmentToAddEditAddressFragment(modeType, addressData,
                fromCheckOut, ShowBottomNavigationBar)
    }
}

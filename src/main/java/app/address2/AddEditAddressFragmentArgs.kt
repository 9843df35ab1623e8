/*
 * Builds the add/edit address screen's navigation arguments from a Bundle, reading each key in
 * turn and failing fast instead of guessing. modeType must be present and non-null. addressData
 * must be present but may hold null. fromCheckOut must be present. ShowBottomNavigationBar is the
 * only optional key and falls back to true. A missing required key throws
 * IllegalArgumentException, so callers must always put all three required keys into the Bundle.
 */
package app.address2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.address.models.EnumAddressMode
import java.io.Serializable

/**
 * fromCheckOut and ShowBottomNavigationBar are private, so only code inside this class can read
 * them.
 */
data class AddEditAddressFragmentArgs(
    val modeType: EnumAddressMode,
    val addressData: Address?,
    private val fromCheckOut: Boolean,
    private val ShowBottomNavigationBar: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditAddressFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // Address and EnumAddressMode classes.
            bundle.classLoader = AddEditAddressFragmentArgs::class.java.classLoader
            val __modeType : EnumAddressMode?
            if (!bundle.containsKey("modeType")) {
                throw IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(EnumAddressMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(EnumAddressMode::class.java)) {
                // Kotlin enum classes extend java.lang.Enum, which is Serializable, so this throw
                // is reached only if EnumAddressMode is changed to a non-enum type that is neither
                // Parcelable nor Serializable.
                throw UnsupportedOperationException(EnumAddressMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null casts cleanly to null here, so the explicit
                // null check is what rejects it.
                __modeType = bundle.get("modeType") as EnumAddressMode?
                if (__modeType == null) {
                    throw IllegalArgumentException("Argument \"modeType\" is marked as non-null but was passed a null value.")
                }
            }
            val __addressData : Address?
            if (!bundle.containsKey("addressData")) {
                throw IllegalArgumentException("Required argument \"addressData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Address::class.java) &&
                !Serializable::class.java.isAssignableFrom(Address::class.java)) {
                throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Unlike modeType, a null here is kept, so an explicit null under "addressData"
                // gives args with addressData == null.
                __addressData = bundle.get("addressData") as Address?
            }
            val __fromCheckOut : Boolean
            if (!bundle.containsKey("fromCheckOut")) {
                throw IllegalArgumentException("Required argument \"fromCheckOut\" is missing and does not have an android:defaultValue")
            } else {
                __fromCheckOut = bundle.getBoolean("fromCheckOut")
            }
            // The key is spelled with a capital S and must match exactly; otherwise the lookup
            // misses and the value falls back to true, the same as the constructor default.
            val __showBottomNavigationBar : Boolean =
                if (bundle.containsKey("ShowBottomNavigationBar")) {
                    bundle.getBoolean("ShowBottomNavigationBar")
                } else {
                    true
                }
            return AddEditAddressFragmentArgs(
                __modeType,
                __addressData,
                __fromCheckOut,
                __showBottomNavigationBar
            )
        }
    }
}

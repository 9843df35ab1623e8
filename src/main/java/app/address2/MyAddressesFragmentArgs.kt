/*
 * Rebuilds the address screen's navigation arguments from a Bundle. fromBundle reads each key,
 * fails fast when fromCheckOut or addressID is missing, and defaults ShowBottomNavigationBar to
 * true, then returns them as an immutable data class.
 */
package app.address2

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyAddressesFragmentArgs(
        val fromCheckOut: Boolean,
        val addressID: Int,
        val ShowBottomNavigationBar: Boolean = true
) : NavArgs {
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAddressesFragmentArgs {
            // The class loader is set before any read so that the Bundle resolves classes from
            // this class's loader when it unparcels its contents.
            bundle.classLoader = MyAddressesFragmentArgs::class.java.classLoader
            val __fromCheckOut : Boolean
            // containsKey is checked first because getBoolean and getInt return false or 0 for a
            // missing key, which would hide an absent required argument.
            if (bundle.containsKey("fromCheckOut")) {
                __fromCheckOut = bundle.getBoolean("fromCheckOut")
            } else {
                throw IllegalArgumentException("Required argument \"fromCheckOut\" is missing and does not have an android:defaultValue")
            }
            val __addressID : Int
            if (bundle.containsKey("addressID")) {
                __addressID = bundle.getInt("addressID")
            } else {
                throw IllegalArgumentException("Required argument \"addressID\" is missing and does not have an android:defaultValue")
            }
            val __ShowBottomNavigationBar : Boolean
            if (bundle.containsKey("ShowBottomNavigationBar")) {
                __ShowBottomNavigationBar = bundle.getBoolean("ShowBottomNavigationBar")
            } else {
                __ShowBottomNavigationBar = true
            }
            return MyAddressesFragmentArgs(__fromCheckOut, __addressID, __ShowBottomNavigationBar)
        }
    }
}

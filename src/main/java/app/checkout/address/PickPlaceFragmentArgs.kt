/*
 * Rebuilds the place picker's optional AppLatLng argument from the navigation bundle, reading the
 * "appLatLng" key written by PickAddressFragmentDirections.
 */
package app.checkout.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import java.io.Serializable

data class PickPlaceFragmentArgs(
    val appLatLng: AppLatLng? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickPlaceFragmentArgs {
            // Sets the class loader so the bundle can unmarshal AppLatLng when it is read.
            bundle.classLoader = PickPlaceFragmentArgs::class.java.classLoader
            val __appLatLng : AppLatLng?
            if (bundle.containsKey("appLatLng")) {
                // A missing key yields null, while a present key for a type that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AppLatLng::class.java) || Serializable::class.java.isAssignableFrom(AppLatLng::class.java)) {
                    __appLatLng = bundle.get("appLatLng") as AppLatLng?
                } else {
                    throw UnsupportedOperationException(AppLatLng::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __appLatLng = null
            }
            return PickPlaceFragmentArgs(__appLatLng)
        }
    }
}

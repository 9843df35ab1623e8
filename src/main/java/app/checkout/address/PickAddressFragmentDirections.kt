/*
 * Builds the navigation action from the address picker to the place picker, carrying an optional
 * AppLatLng under the "appLatLng" bundle key. PickPlaceFragmentArgs.fromBundle reads the same key
 * on the other side, so the key string must match in both.
 */
package app.checkout.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import java.io.Serializable

class PickAddressFragmentDirections private constructor() {

    class ActionPickAddressFragmentToPickPlaceFragment(
        private val appLatLng: AppLatLng? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pickAddressFragment_to_pickPlaceFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses putParcelable when AppLatLng implements Parcelable and putSerializable
            // otherwise; if it implements neither, the bundle is returned without the key and the
            // receiver then yields null.
            if (Parcelable::class.java.isAssignableFrom(AppLatLng::class.java)) {
                result.putParcelable("appLatLng", this.appLatLng)
            } else if (Serializable::class.java.isAssignableFrom(AppLatLng::class.java)) {
                result.putSerializable("appLatLng", this.appLatLng as Serializable?)
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPickAddressFragmentToPickPlaceFragment) return false
            if (appLatLng != other.appLatLng) return false

            return true
        }
        override fun hashCode(): Int {
            return appLatLng?.hashCode() ?: 0
        }
        override fun toString(): String =
            "ActionPickAddressFragmentToPickPlaceFragment(appLatLng=$appLatLng)"
    }
    companion object
}

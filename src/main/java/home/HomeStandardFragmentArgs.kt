/*
 * Builds the navigation arguments for a home screen from a Bundle: a required Collections value
 * and an optional bottom-navigation flag that defaults to true. fromBundle checks that the key is
 * present, that the type can be stored in a Bundle and that the value is not null before
 * constructing the data class.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.product.models.Collections
import java.io.Serializable

data class HomeStandardFragmentArgs(
    val collection: Collections, private val ShowBottomNavigationBar: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeStandardFragmentArgs {
            // The class loader is set so that parceled Collections objects can be read back with
            // the app's classes.
            bundle.classLoader = HomeStandardFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("collection")) {
                throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
            }
            // Fails with UnsupportedOperationException unless Collections implements Parcelable or
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Collections::class.java) && !Serializable::class.java.isAssignableFrom(Collections::class.java)) {
                throw UnsupportedOperationException(Collections::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val collection: Collections?
            collection = bundle["collection"] as Collections?
            if (collection == null) {
                throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
            }
            val ShowBottomNavigationBar: Boolean
            // A missing key yields true, the same as the constructor default.
            ShowBottomNavigationBar = if (bundle.containsKey("ShowBottomNavigationBar")) {
                bundle.getBoolean("ShowBottomNavigationBar")
            } else {
                true
            }
            return HomeStandardFragmentArgs(collection, ShowBottomNavigationBar)
        }
    }
}

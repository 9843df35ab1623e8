/*
 * Creates the navigation action to the standard home screen, packing the chosen collection and the
 * bottom bar flag into the argument bundle.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.Collections
import java.io.Serializable

class MainNavDirections private constructor() {
  private data class ActionToHomeStandard(
    val collection: Collections,
    val ShowBottomNavigationBar: Boolean = true
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The collection goes in as Parcelable if its class implements that interface, and otherwise
      // as Serializable; a class with neither makes building the arguments throw.
      if (Parcelable::class.java.isAssignableFrom(Collections::class.java)) {
        result.putParcelable("collection", this.collection as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Collections::class.java)) {
        result.putSerializable("collection", this.collection as Serializable)
      } else {
        throw UnsupportedOperationException(Collections::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag defaults to true, so callers that omit it show the bottom navigation bar.
      result.putBoolean("ShowBottomNavigationBar", this.ShowBottomNavigationBar)
      return result
    }

    override fun getActionId(): Int = R.id.action_to_home_standard
  }

  companion object {
    fun actionToHomeStandard(collection: Collections, ShowBottomNavigationBar: Boolean = true):
        NavDirections = ActionToHomeStandard(collection, ShowBottomNavigationBar)
  }
}

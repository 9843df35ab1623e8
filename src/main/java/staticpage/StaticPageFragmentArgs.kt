/*
 * Carries the static page screen's two optional arguments, a StaticPage and an about-us text, to
 * and from a navigation Bundle. toBundle stores the page as Parcelable or Serializable depending
 * on its class. fromBundle reads both back, giving null for an absent key.
 */
package staticpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.store.models.StaticPage
import java.io.Serializable

data class StaticPageFragmentArgs(
  val page: StaticPage? = null,
  val aboutUsText: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If StaticPage is neither Parcelable nor Serializable, the page is left out of the Bundle,
    // and fromBundle then returns null for it.
    if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
      result.putParcelable("page", this.page as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
      result.putSerializable("page", this.page as Serializable?)
    }
    result.putString("aboutUsText", this.aboutUsText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StaticPageFragmentArgs {
      // Sets the class loader so the app's StaticPage class can be found when the page is
      // unparcelled.
      bundle.setClassLoader(StaticPageFragmentArgs::class.java.classLoader)
      val __page : StaticPage?
      if (bundle.containsKey("page")) {
        if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java) ||
            Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
          __page = bundle.get("page") as StaticPage?
        } else {
          throw UnsupportedOperationException(StaticPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __page = null
      }
      val __aboutUsText : String?
      if (bundle.containsKey("aboutUsText")) {
        __aboutUsText = bundle.getString("aboutUsText")
      } else {
        __aboutUsText = null
      }
      return StaticPageFragmentArgs(__page, __aboutUsText)
    }
  }
}

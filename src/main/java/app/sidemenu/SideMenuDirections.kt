/*
 * Holds the navigation arguments for the single action from the side menu to the static page
 * screen. The companion builder wraps an optional page and about-us text into NavDirections, which
 * packs them into a Bundle under fixed keys.
 */
package app.sidemenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.StaticPage
import java.io.Serializable

/**
 * Directions for [SideMenuFragment].
 */
public class SideMenuDirections private constructor() {
    public data class ActionSideMenuFragmentToStaticPageFragment(
        public val page: StaticPage? = null,
        public val aboutUsText: String? = null,
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Chooses at runtime how to store the page: as a Parcelable if StaticPage implements
            // it, otherwise as a Serializable. If it implements neither, no page key is written,
            // while aboutUsText is always put, even when null.
            if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putParcelable("page", this.page as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putSerializable("page", this.page as Serializable?)
            }
            result.putString("aboutUsText", this.aboutUsText)
            return result
            }

        override fun getActionId(): Int = R.id.action_sideMenuFragment_to_staticPageFragment
    }

    public companion object {
        public fun toStaticPage(page: StaticPage? = null, aboutUsText: String? = null): NavDirections =
            ActionSideMenuFragmentToStaticPageFragment(page, aboutUsText)
    }
}

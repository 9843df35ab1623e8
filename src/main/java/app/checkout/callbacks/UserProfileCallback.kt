/*
 * Forwards a selected user profile to the checkout view model.
 */
package app.checkout.callbacks

import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

/**
 * User profile selection click listener.
 * */
class UserProfileCallback(private val fragment: StandardCheckoutFragment) : Callback<Any> {
    override fun accept(value: Any?) {
        // The cast lets null through, but a non-null value of any other type throws
        // ClassCastException.
        fragment.viewModel.setUserProfile(value as UserProfile?)
    }
}

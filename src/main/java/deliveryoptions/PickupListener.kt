package deliveryoptions

import com.elnevik.storefrontapp.ui.checkout.standard.deliveryMethod.loggedInUser.StandardLoggedInUserDeliveryMethodFragment

/** Marks the delivery method section done while the chosen pick-up time is valid. */
class PickupListener(
    private val fragment: StandardLoggedInUserDeliveryMethodFragment
) : (Boolean) -> Unit {
    override fun invoke(isInvalid: Boolean) {
        fragment.myBinding.setIsDone(!isInvalid)
        fragment.myBinding.setShowRequiredTxt(false)
    }
}

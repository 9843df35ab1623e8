package deliveryoptions

import com.elnevik.storefrontapp.ui.checkout.standard.deliveryMethod.loggedInUser.StandardLoggedInUserDeliveryMethodFragment

/** Marks the delivery method section done while the chosen visit time is valid. */
class VisitListener(
    private val fragment: StandardLoggedInUserDeliveryMethodFragment
) : (Boolean) -> Unit {
    override fun invoke(isInvalid: Boolean) {
        fragment.myBinding.setIsDone(!isInvalid)
        fragment.myBinding.setShowRequiredTxt(false)
    }
}

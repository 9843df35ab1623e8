/*
 * Updates the delivery method fragment's binding from a visibility flag. When hidden it sets done
 * to true, when shown it sets done to false, and it turns off the required text in both cases.
 */
package app.checkout.delivery

import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment

class DeliveryMethodFlatToggleAlt constructor(
    private val fragment: DeliveryMethodFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible.not()) {
            fragment.viewBinding.setIsDone(true)
            fragment.viewBinding.setShowRequiredTxt(false)
        } else {
            fragment.viewBinding.setIsDone(false)
            fragment.viewBinding.setShowRequiredTxt(false)
        }
    }
}

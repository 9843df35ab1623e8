package app.checkout.delivery

import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment

class DeliveryMethodFlatToggleAlt constructor(
    private val fragment: DeliveryMethodFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible.not()) {
            fragment.viewBinding.setAddressFormVisible(true)
            fragment.viewBinding.setPostcodeFieldVisible(false)
        } else {
            fragment.viewBinding.setAddressFormVisible(false)
            fragment.viewBinding.setPostcodeFieldVisible(false)
        }
    }
}

package app.checkout

import androidx.navigation.fragment.findNavController

/**
 * Marks the cart of the previous screen for refresh and navigates back.
 */
class PopBackWithCartRefreshAction(
    private val fragment: CheckoutPaymentFragment
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
            CheckoutPaymentFragment.REFRESH_CART_IN_BASKET_FRAGMENT, true
        )
        fragment.findNavController().navigateUp()
    }
}

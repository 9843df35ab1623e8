/*
 * Callback that clears the given fragment's loading state when invoked.
 */
package app.checkout

class HideLoadingAction(
    private val fragment: CheckoutPaymentFragment
) : () -> Unit {


    override fun invoke() {
        fragment.onLoadingChanged(false)
    }
}

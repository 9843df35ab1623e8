/*
 * Koin factory lambda building CheckoutViewModel from four dependencies, each resolved by type
 * from the scope; parameters are ignored.
 */
package app.checkout

import checkout.CheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val checkoutViewModelFactory2: (Scope, ParametersHolder) -> CheckoutViewModel = { scope, _ ->
    CheckoutViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

/*
 * Koin factory lambda building DeliveryMethodViewModel from three dependencies, each resolved by
 * type from the given scope; call parameters are unused.
 */
package app.checkout

import app.checkout.delivery.DeliveryMethodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val deliveryMethodViewModelFactory: (Scope, ParametersHolder) -> DeliveryMethodViewModel = { scope, _ ->
    DeliveryMethodViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

package app.checkout

import app.checkout.delivery.DeliveryMethodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val paymentViewModelFactory: (Scope, ParametersHolder) -> DeliveryMethodViewModel = { scope, _ ->
    DeliveryMethodViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

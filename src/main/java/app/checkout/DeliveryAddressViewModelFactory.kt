/*
 * Koin factory function that builds a DeliveryAddressViewModel with its context wrapper and its
 * checkout and store data sources, all taken from the given scope.
 */
package app.checkout

import app.checkout.delivery.DeliveryAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeliveryAddressViewModelFactory : (Scope, ParametersHolder) -> DeliveryAddressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DeliveryAddressViewModel {
        return DeliveryAddressViewModel(
            appContextWrapper = scope.get(),
            checkoutDataSource = scope.get(),
            storeDataSource = scope.get(),
        )
    }
}

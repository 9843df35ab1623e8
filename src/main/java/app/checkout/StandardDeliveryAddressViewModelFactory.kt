/*
 * Koin factory function that creates a StandardDeliveryAddressViewModel. Its context wrapper and
 * its checkout, store and auth data sources are all taken from the Koin scope passed in.
 */
package app.checkout

import app.address.StandardDeliveryAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StandardDeliveryAddressViewModelFactory : (Scope, ParametersHolder) -> StandardDeliveryAddressViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StandardDeliveryAddressViewModel {
        return StandardDeliveryAddressViewModel(
            appContextWrapper = scope.get(),
            checkoutDataSource = scope.get(),
            storeDataSource = scope.get(),
            authDataSource = scope.get(),
        )
    }
}

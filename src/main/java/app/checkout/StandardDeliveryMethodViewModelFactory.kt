/*
 * Koin factory function that creates a StandardDeliveryMethodViewModel. Its app context wrapper,
 * checkout data source and store data source are all taken from the Koin scope it receives.
 */
package app.checkout

import app.address.StandardDeliveryMethodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StandardDeliveryMethodViewModelFactory : (Scope, ParametersHolder) -> StandardDeliveryMethodViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StandardDeliveryMethodViewModel {
        return StandardDeliveryMethodViewModel(
            appContextWrapper = scope.get(),
            checkoutDataSource = scope.get(),
            storeDataSource = scope.get(),
        )
    }
}

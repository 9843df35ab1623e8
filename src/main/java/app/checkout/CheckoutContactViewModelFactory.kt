/*
 * Koin factory function that builds a CheckoutContactViewModel with its context wrapper and its
 * auth and store data sources, all taken from the given scope.
 */
package app.checkout

import checkout.contactdetails.CheckoutContactViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutContactViewModelFactory : (Scope, ParametersHolder) -> CheckoutContactViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CheckoutContactViewModel {
        return CheckoutContactViewModel(
            appContextWrapper = scope.get(),
            authDataSource = scope.get(),
            storeDataSource = scope.get(),
        )
    }
}

/*
 * Builds a PickAddressViewModel whose three constructor arguments are resolved by type from the
 * Koin scope. Each type must already be defined in that scope, or get throws.
 */
package app.checkout

import app.checkout.address.PickAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PickAddressViewModelFactory : (Scope, ParametersHolder) -> PickAddressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PickAddressViewModel {
        return PickAddressViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

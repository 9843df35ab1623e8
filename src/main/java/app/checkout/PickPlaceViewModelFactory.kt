/*
 * Builds a PickPlaceViewModel from two dependencies that Koin resolves by type from the given
 * scope; the parameters are ignored.
 */
package app.checkout

import app.checkout.address.PickPlaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PickPlaceViewModelFactory : (Scope, ParametersHolder) -> PickPlaceViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): PickPlaceViewModel {
        return PickPlaceViewModel(
            scope.get(),
            scope.get()
        )
    }
}

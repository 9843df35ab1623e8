/*
 * Koin definition that builds a StandardCheckoutViewModel, resolving each of its six constructor
 * arguments by type from the calling scope; params are ignored.
 */
package app.checkout

import app.checkout.callbacks.StandardCheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StandardCheckoutViewModelDefinition : Function2<Scope, ParametersHolder, StandardCheckoutViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = StandardCheckoutViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),

    )
}

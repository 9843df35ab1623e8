/*
 * Koin definition that builds a StandardPaymentMethodViewModel, resolving each of its three
 * constructor arguments by type from the calling scope.
 */
package app.checkout

import app.checkout.observers.StandardPaymentMethodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StandardPaymentMethodViewModelDefinition : Function2<Scope, ParametersHolder, StandardPaymentMethodViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = StandardPaymentMethodViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/*
 * Koin definition that builds a CheckoutStoreViewModel, resolving each of its three constructor
 * arguments by type from the calling scope; params are ignored.
 */
package app.checkout

import app.checkout.store.CheckoutStoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutStoreViewModelDefinitionAlt : Function2<Scope, ParametersHolder, CheckoutStoreViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = CheckoutStoreViewModel(

        scope.get(),
        scope.get(),
        scope.get()
    )
}

/*
 * Koin definition that builds a BasketStoreViewModel, resolving each of its three constructor
 * arguments by type from the calling scope; params are ignored.
 */
package app.checkout

import app.basket.BasketStoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BasketStoreViewModelDefinition : Function2<Scope, ParametersHolder, BasketStoreViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = BasketStoreViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

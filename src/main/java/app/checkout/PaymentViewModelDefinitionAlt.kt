/*
 * Koin definition that builds a ShippingRatesPresenter, resolving its one constructor dependency
 * by type from the calling scope.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shipping.ShippingRatesPresenter

object PaymentViewModelDefinitionAlt : Function2<Scope, ParametersHolder, ShippingRatesPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder) = ShippingRatesPresenter(
        scope.get(),
    )
}

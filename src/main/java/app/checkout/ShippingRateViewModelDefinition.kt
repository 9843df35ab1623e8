/*
 * Koin definition that builds a ShippingRateViewModel, resolving its one constructor dependency by
 * type from the calling scope.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shipping.ShippingRateViewModel

object ShippingRateViewModelDefinition : Function2<Scope, ParametersHolder, ShippingRateViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = ShippingRateViewModel(
        scope.get(),


    )
}

/*
 * Koin definition that builds the tracking view model. It resolves both constructor arguments from
 * the scope by their inferred types, with no qualifier or parameters.
 */
package app.trackingorder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrackingOrderViewModelDefinition :
    Function2<Scope, ParametersHolder, TrackingOrderViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackingOrderViewModel {
        return TrackingOrderViewModel(p1.get(null, null), p1.get(null, null))
    }
}

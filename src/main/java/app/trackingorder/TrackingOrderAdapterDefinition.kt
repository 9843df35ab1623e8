/*
 * Koin definition for the tracking adapter; it ignores scope and parameters and returns a new
 * adapter on every call.
 */
package app.trackingorder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrackingOrderAdapterDefinition : Function2<Scope, ParametersHolder, TrackingOrderAdapter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackingOrderAdapter {
        return TrackingOrderAdapter()
    }
}

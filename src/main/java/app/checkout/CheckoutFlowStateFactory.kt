/*
 * Koin factory lambda that returns a fresh CheckoutFlowState, ignoring scope and parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val checkoutFlowStateFactory: (Scope, ParametersHolder) -> CheckoutFlowState = { _, _ ->
    CheckoutFlowState()
}

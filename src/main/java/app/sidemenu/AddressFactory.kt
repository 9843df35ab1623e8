/*
 * Koin definition lambda that returns a new AddressAdapter on each call. The scope and parameters
 * are unused.
 */
package app.sidemenu

import app.cart.AddressAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val AddressFactory : (Scope, ParametersHolder) -> AddressAdapter = { _: Scope, _: ParametersHolder ->
    AddressAdapter()
}

/*
 * Koin definition lambda that creates a new CurrencyAdapter on each call, with no scope lookups
 * and no parameters read.
 */
package app.sidemenu

import multicurrency.CurrencyAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val SideMenuHelperFactory : (Scope, ParametersHolder) -> CurrencyAdapter = { _: Scope, _: ParametersHolder ->
    CurrencyAdapter()
}

/*
 * Koin definition lambda that creates an OpeningTimesViewModel with no dependencies. The scope and
 * parameters passed in are unused.
 */
package app.sidemenu

import app.openingtimes.OpeningTimesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val OpeningTimesFactory : (Scope, ParametersHolder) -> OpeningTimesViewModel = { _: Scope, _: ParametersHolder ->
    OpeningTimesViewModel()
}

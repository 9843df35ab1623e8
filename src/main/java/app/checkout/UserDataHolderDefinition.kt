/*
 * Koin definition that creates a new UserDataHolder with no dependencies on each call.
 */
package app.checkout

import app.user.UserDataHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserDataHolderDefinition : Function2<Scope, ParametersHolder, UserDataHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder) = UserDataHolder()
}

/*
 * Koin definition that creates a UserProfileViewModel from three dependencies resolved from the
 * scope by type.
 */
package app.userprofile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserProfileViewModelDefinition: Function2<Scope, ParametersHolder, UserProfileViewModel> {
		override fun invoke(scope: Scope, params: ParametersHolder): UserProfileViewModel = UserProfileViewModel(
						scope.get(), scope.get(), scope.get()
				)
}

/*
 * Koin definition that constructs an EditProfileViewModel by resolving its three constructor
 * dependencies from the scope by type.
 */
package app.userprofile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditProfileViewModelDefinition: Function2<Scope, ParametersHolder, EditProfileViewModel> {
		override fun invoke(scope: Scope, params: ParametersHolder): EditProfileViewModel = EditProfileViewModel(
						scope.get(), scope.get(), scope.get()
				)
}

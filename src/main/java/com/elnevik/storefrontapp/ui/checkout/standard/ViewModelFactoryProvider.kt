/*
 * Builds the ViewModelProvider.Factory for StandardCheckoutViewModel on demand by letting the Koin
 * scope pick one. It uses the owner producer, qualifier and optional parameter producer held from
 * construction.
 */
package com.elnevik.storefrontapp.ui.checkout.standard

import androidx.lifecycle.ViewModelProvider
import app.checkout.callbacks.StandardCheckoutViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryProvider(
	owner : Function0<ViewModelOwner>, qualifier : Qualifier?, parameters : Function0<ParametersHolder>?, scope : Scope
	) : Function0<ViewModelProvider.Factory>
{
	private val owner = owner
	private val qualifier = qualifier
	private val parameters = parameters
	private val scope = scope

	override fun invoke (

		) : ViewModelProvider.Factory
	{
		// The owner is fetched once per call, so the store owner and state registry passed below
		// come from the same instance.
		val viewModelOwner = owner.invoke()
		return scope.pickFactory(
			ViewModelParameter(
				StandardCheckoutViewModel::class, qualifier, null, parameters, viewModelOwner.storeOwner,
				viewModelOwner.stateRegistry
				)
			)
	}
}

/*
 * Builds the ViewModelProvider.Factory for CheckoutViewModel when invoked. It first asks the owner
 * producer for a Koin ViewModelOwner, then has the Koin scope pick a factory from the qualifier,
 * parameters, store owner and state registry.
 */
package com.elnevik.storefrontapp.ui.checkout.flat

import androidx.lifecycle.ViewModelProvider
import checkout.CheckoutViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryProvider(
    private val ownerProvider: Function0<Any?>,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The producer is typed Any?, yet it must return a non-null ViewModelOwner; any other
        // result makes this cast throw.
        val owner = ownerProvider.invoke() as ViewModelOwner
        val storeOwner = owner.storeOwner
        val savedState = owner.stateRegistry
        // The class is fixed to CheckoutViewModel, so this factory serves only that view model
        // type.
        return scope.pickFactory(
            ViewModelParameter(
                CheckoutViewModel::class,
                qualifier,
                null,
                parameters,
                storeOwner,
                savedState
            )
        )
    }
}

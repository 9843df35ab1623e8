/*
 * Builds a Koin-selected ViewModelProvider.Factory for AppViewModel on demand. Each invoke asks
 * ownerProducer for the current owner, then passes the qualifier, the parameter producer and that
 * owner's store and state registry to the scope's pickFactory.
 */
package com.elnevik.storefrontapp.ui

import app.activity.observers.AppViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AppViewModelFactory(
    private val ownerProducer: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parametersProducer: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerProducer.invoke().let { owner ->
            scope.pickFactory(
                ViewModelParameter(
                    AppViewModel::class,
                    qualifier,
                    null,
                    parametersProducer,
                    owner.storeOwner,
                    owner.stateRegistry
                )
            )
        }
}

/*
 * Declares the tracking view model, and the adapter as a factory so that each request gets a new
 * instance.
 */
package app.trackingorder

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object TrackingOrderModuleDefinition : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.apply {

            viewModel(definition = TrackingOrderViewModelDefinition)

            factory(definition = TrackingOrderAdapterDefinition)
        }
    }
}

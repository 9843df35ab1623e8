/*
 * Declares a Koin module, not created at start, that registers the order history view model and a
 * factory-scoped adapter.
 */
package app.orders

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object OrdersHistoryKoinModule {

    val ordersHistoryModule: Module = module(createdAtStart = false) {
        viewModel(definition = OrdersHistoryViewModelFactory)

        // Factory scope gives every injection site its own new adapter instead of a shared one.
        factory(definition = OrderHistoryAdapterFactory)
    }
}

/*
 * Registers the order details view model and an adapter, which is rebuilt on each injection, with
 * Koin.
 */
package app.orderdetails

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderDetailsModule = module {
    viewModel(definition = OrderDetailsViewModelFactory)

    factory(definition = OrderDetailsUseCaseFactory)
}

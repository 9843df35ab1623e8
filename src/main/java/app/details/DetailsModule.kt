/*
 * Koin module that registers the details view models, whose constructor arguments are resolved
 * from the container. It also registers adapters that are created fresh on each request.
 */
package app.details

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import details.CustomFieldsViewModel
import details.VariantsAdapter

val detailsModule = module {
    viewModel {
        DetailsViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { CustomFieldsViewModel(get(), get()) }
    viewModel { VariantsViewModel(get()) }
    factory { OptionsAdapter() }
    factory { VariantsAdapter() }
}

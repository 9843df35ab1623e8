package prilevia

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * Koin module for the track products changes bottom sheet.
 */
val prileViaModule = module {
    viewModel { PrileViaViewModel(get()) }
    factory { CartItemsAdapter() }
    factory { IssueStringAdapter() }
}

/*
 * Koin module supplying SearchViewModel with seven injected dependencies and a fresh
 * ProductsAdapter per request.
 */
package app.search

import app.products.adapter.ProductsAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
  viewModel {
    SearchViewModel(get(), get(), get(), get(), get(), get(), get())
  }

  factory {
    ProductsAdapter()
  }
}

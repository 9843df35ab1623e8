/*
 * Declares the Koin module for the home screen: three view models are built with the viewModel
 * DSL, and each constructor argument is resolved by get() from definitions elsewhere in the graph.
 * The adapters and StoreRepository are registered as factories, so every injection creates a fresh
 * instance. Koin matches dependencies by type; the named arguments only map them to constructor
 * parameters.
 */
package app.home.di

import app.products.adapter.HomeContentViewModel
import app.products.adapter.HomeViewModel
import app.products.adapter.ProductsAdapter
import home.FeaturedGridAdapter
import home.HomeStandardAdapter
import home.HomeStandardTabAdapter
import home.HomeStandardViewModel
import home.StandardGridAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import ui.home.branches.StoreRepository

/**
 * Exposes the module as a static field to Java callers.
 */
@JvmField
val homeModule: Module = module {
    // The viewModel scope ties each instance to the lifetime of its owning screen.
    viewModel<HomeViewModel> {
        HomeViewModel(
            ctx = get(),
            basketDataSource = get(),
            productDataSource = get(),
            storeDataSource = get(),
            orderTrackingDataSource = get(),
            commonDataSource = get(),
            authDataSource = get(),
        )
    }
    viewModel<HomeStandardViewModel> {
        HomeStandardViewModel(
            productDataSource = get(),
            adsBannerDataSource = get(),
            authDataSource = get(),
            ctx = get(),
            basketDataSource = get(),
            storeDataSource = get(),
            orderTrackingDataSource = get(),
            commonDataSource = get()
        )
    }
    viewModel<HomeContentViewModel> {
        HomeContentViewModel(
            ctx = get(),
            productDataSource = get(),
            storeDataSource = get(),
            adsBannerDataSource = get()
        )
    }
    // A factory definition gives each consumer its own adapter, so list state is never shared
    // between screens.
    factory<ProductsAdapter> { ProductsAdapter() }
    factory<HomeStandardTabAdapter> { HomeStandardTabAdapter() }
    factory<StandardGridAdapter> { StandardGridAdapter() }
    factory<HomeStandardAdapter> { HomeStandardAdapter() }
    factory<StoreRepository> { StoreRepository(context = get(), storeInfoRepository = get()) }

    factory<FeaturedGridAdapter> { FeaturedGridAdapter() }
}

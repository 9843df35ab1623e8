/*
 * Koin module for the side menu. View models are registered through viewModel definitions, so each
 * is tied to its owner's lifecycle. Helpers and adapters are factories, so every injection builds
 * a new instance.
 */
package app.sidemenu

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.ui.workinghours.WorkingHoursAdapter
import org.koin.dsl.module
import partners.PartnersAdapter
import staticpages.StaticPagesAdapter

/**
 * The side menu's view models (menu, currencies, notifications, contact us, opening times, partners)
 * and adapters.
 */
object SideMenuModule {

    val sideMenuModule: Module = module {
        viewModel(definition = SideMenuViewModelFactory)
        viewModel(definition = MultiCurrencyViewModelFactory)
        viewModel(definition = AccountViewModelFactory)
        viewModel(definition = OrdersViewModelFactory)
        viewModel(definition = ProductListViewModelFactory)
        viewModel(definition = OpeningTimesFactory)
        viewModel(definition = ProductDetailViewModelFactory)

        factory(definition = SideMenuHelperFactory)
        factory(definition = SideMenuSectionFactory)
        factory(definition = SideMenuSectionFactoryTwo)
        factory(definition = ChildCollectionsAdapterFactory)
        factory(definition = ParentCollectionsAdapterFactory)
        // These three adapters take no dependencies and are built inline, so two screens never
        // share one adapter.
        factory { StaticPagesAdapter() }
        factory { PartnersAdapter() }
        factory { WorkingHoursAdapter() }
    }
}

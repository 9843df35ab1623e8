package app.sidemenu

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The side menu's view models (menu, currencies, notifications) and adapters.
 */
object SideMenuModule {

    val sideMenuModule: Module = module {
        viewModel(definition = SideMenuViewModelFactory)
        viewModel(definition = CheckoutViewModelFactory)
        viewModel(definition = AccountViewModelFactory)
        viewModel(definition = OrdersViewModelFactory)

        factory(definition = SideMenuHelperFactory)
        factory(definition = SideMenuSectionFactory)
        factory(definition = SideMenuSectionFactoryTwo)
        factory(definition = ChildCollectionsAdapterFactory)
        factory(definition = ParentCollectionsAdapterFactory)
    }
}

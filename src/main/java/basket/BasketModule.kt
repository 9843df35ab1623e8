/*
 * Registers the basket and cart screens' dependencies in a Koin module. View models get their
 * constructor arguments from the container through get(). The adapters are declared as factories,
 * so each injection builds a new adapter instance.
 */
package basket

import cart.AddressViewModel
import app.cart.details.CartAdapter
import app.cart.details.CustomFieldAdapter
import app.cart.details.CartViewModel
import app.cart.details.ProductVariantsViewModel
import app.cart.details.VariantsAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val basketModule = module {
    viewModel {
        BasketViewModel(get(), get(), get(), get())
    }
    viewModel {
        CartViewModel(get(), get(), get())
    }
    viewModel {
        ProductVariantsViewModel(get(), get())
    }
    factory {
        CartAdapter()
    }
    factory {
        VariantsAdapter()
    }
    factory {
        CustomFieldAdapter()
    }
    viewModel {
        AddressViewModel(get(), get(), get())
    }
}

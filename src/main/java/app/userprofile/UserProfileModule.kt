/*
 * Registers the user-profile and address view models with Koin, with each constructor argument
 * resolved by get() from the container.
 */
package app.userprofile

import app.address2.AddEditAddressViewModel
import app.address2.AddressAdapter
import app.address2.MyAddressesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userProfileUiModule = module {
    viewModel {
        UserProfileViewModel(get(), get(), get())
    }

    viewModel {
        EditProfileViewModel(get(), get(), get())
    }

    viewModel {
        MyAddressesViewModel(get(), get(), get())
    }

    viewModel {
        AddEditAddressViewModel(get(), get(), get(), get())
    }

    // A factory gives a new AddressAdapter on every request, so screens never share one adapter.
    factory {
        AddressAdapter()
    }
}

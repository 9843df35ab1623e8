/*
 * Registers the authentication screens' view models with Koin. Each get() is resolved by type from
 * the graph.
 */
package app.auth.coroutines

import app.authdata.AuthDataViewModel
import app.ui.forgetpassword.ForgetPasswordViewModel
import app.userprofile.ChangePasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authUiModule = module {

    // region ViewModels
    viewModel { AuthViewModel(get(), get(), get()) }
    viewModel { SelectCountryCodeViewModel(get(), get()) }
    viewModel { ChangePasswordViewModel(get(), get()) }
    viewModel { AuthDataViewModel(get(), get()) }
    // factory builds a new CountryAdapter on every request, while the viewModel entries are kept
    // per owning screen.
    factory { CountryAdapter() }
    viewModel { ForgetPasswordViewModel(get(), get()) }
    // endregion

}

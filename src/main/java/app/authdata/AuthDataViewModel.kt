/*
 * View model over the signed-in shopper's auth data, built by the auth Koin module with the
 * context wrapper and the auth data source.
 */
package app.authdata

import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource

class AuthDataViewModel(
    appContextWrapper: AppContextWrapper,
    val authDataSource: AuthDataSource
) : BaseViewModel(appContextWrapper)

/*
 * Unwraps the ViewModelStoreOwner from a Koin ViewModelOwner, calling the owner function again on
 * every invoke rather than caching.
 */
package com.elnevik.storefrontapp.ui.details

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

public final class VariantsStoreOwnerProvider(
    public final val owner: Function0<ViewModelOwner>
) : Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner {
        return owner().storeOwner
    }
}

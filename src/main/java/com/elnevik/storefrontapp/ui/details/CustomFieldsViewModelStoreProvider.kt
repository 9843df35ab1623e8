/*
 * Resolves a ViewModelStore lazily by calling the owner producer at invoke time and returning that
 * owner's store.
 */
package com.elnevik.storefrontapp.ui.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public final class CustomFieldsViewModelStoreProvider(
    public final val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

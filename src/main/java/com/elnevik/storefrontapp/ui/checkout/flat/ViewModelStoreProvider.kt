/*
 * Gets the ViewModelStore lazily from what the producer returns, which must itself be a
 * ViewModelStoreOwner.
 */
package com.elnevik.storefrontapp.ui.checkout.flat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This producer must return the store owner directly, not a Koin ViewModelOwner.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}

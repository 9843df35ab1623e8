/*
 * Extracts the store owner from a Koin ViewModelOwner, calling the owner producer again on every
 * invocation.
 */
package com.elnevik.storefrontapp.ui.auth.forget_password

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class StoreOwnerProducer(
    private val owner: () -> ViewModelOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner().storeOwner
}

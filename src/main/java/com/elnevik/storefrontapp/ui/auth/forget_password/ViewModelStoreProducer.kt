/*
 * Turns an owner-producing function into a store producer; the owner is fetched at every
 * invocation.
 */
package com.elnevik.storefrontapp.ui.auth.forget_password

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

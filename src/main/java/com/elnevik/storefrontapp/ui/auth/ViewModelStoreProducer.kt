/*
 * Adapts a lazily supplied ViewModelStoreOwner into a function that returns its ViewModelStore on
 * each call.
 */
package com.elnevik.storefrontapp.ui.auth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

/*
 * Resolves a ViewModelStore on demand: each invoke calls ownerProducer again and returns that
 * owner's store, caching nothing.
 */
package com.elnevik.storefrontapp.ui.home.standard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeCollectionsStoreProvider(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}

/*
 * Each call pulls the ViewModelStoreOwner out of the ViewModelOwner that the wrapped producer
 * returns.
 */
package com.elnevik.storefrontapp.ui.checkout.flat

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelStoreOwnerProvider(
    private val ownerProvider: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A null or non-ViewModelOwner result makes the cast throw.
        return (ownerProvider.invoke() as ViewModelOwner).storeOwner
    }
}

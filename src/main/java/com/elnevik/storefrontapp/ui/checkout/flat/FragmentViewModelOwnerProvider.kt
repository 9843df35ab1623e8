/*
 * Each call wraps the held fragment in a new Koin ViewModelOwner, so the fragment can serve as a
 * lazy owner producer.
 */
package com.elnevik.storefrontapp.ui.checkout.flat

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
):Function0<Any> {
    override fun invoke(): Any {
        // With as?, a fragment that is not a SavedStateRegistryOwner yields a null state registry
        // instead of throwing.
        val viewModelOwnerFactoryTryOut = ViewModelOwner
            .from(
                fragment,
                fragment as? SavedStateRegistryOwner
            )
        return viewModelOwnerFactoryTryOut
    }
}

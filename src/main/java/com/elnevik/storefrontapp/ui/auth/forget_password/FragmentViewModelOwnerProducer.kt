/*
 * Wraps a fragment as a Koin ViewModelOwner, passing the fragment as state registry owner when it
 * implements SavedStateRegistryOwner, otherwise null.
 */
package com.elnevik.storefrontapp.ui.auth.forget_password

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment as? SavedStateRegistryOwner)
}

/*
 * Wraps the fragment as a Koin ViewModelOwner that is also its saved-state registry owner; the
 * safe cast yields null when the fragment is not one.
 */
package com.elnevik.storefrontapp.ui.details

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

public final class ViewModelOwnerProvider(
    public final val fragment: Fragment
) : Function0<ViewModelOwner> {
    public override operator fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment as? SavedStateRegistryOwner)
    }
}

/*
 * Wraps a fragment as a Koin ViewModelOwner on each call. The fragment is passed as the
 * saved-state registry owner only if it implements SavedStateRegistryOwner, otherwise null.
 */
package com.elnevik.storefrontapp.ui.checkout.standard

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(fragment : Fragment) : Function0<ViewModelOwner>
{
	private val fragment = fragment

	override fun invoke (

		) : ViewModelOwner
	{
		return ViewModelOwner.from(fragment, fragment as? SavedStateRegistryOwner)
	}
}

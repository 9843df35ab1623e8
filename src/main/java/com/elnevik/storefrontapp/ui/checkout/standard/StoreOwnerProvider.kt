/*
 * Turns a ViewModelOwner producer into a ViewModelStoreOwner producer; each call reruns the
 * producer and returns its storeOwner.
 */
package com.elnevik.storefrontapp.ui.checkout.standard

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class StoreOwnerProvider(owner : Function0<ViewModelOwner>) : Function0<ViewModelStoreOwner>
{
	private val owner = owner

	override fun invoke (

		) : ViewModelStoreOwner
	{
		return owner.invoke().storeOwner
	}
}

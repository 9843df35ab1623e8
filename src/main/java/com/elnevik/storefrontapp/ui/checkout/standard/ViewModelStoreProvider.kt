/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer; each call asks the producer
 * afresh and returns that owner's store.
 */
package com.elnevik.storefrontapp.ui.checkout.standard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(ownerProducer : Function0<ViewModelStoreOwner>) : Function0<ViewModelStore>
{
	private val ownerProducer = ownerProducer

	override fun invoke (

		) : ViewModelStore
	{
		return ownerProducer.invoke().getViewModelStore()
	}
}

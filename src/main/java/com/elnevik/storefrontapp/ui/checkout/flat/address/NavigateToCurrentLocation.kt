/*
 * Passes the device position from a single location update to the address screen's view model.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.address

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

/**
 * Does nothing when locationUpdatesUseCase is null.
 */
suspend fun PickAddressFragment.navigateToCurrentLocation() {
    locationUpdatesUseCase?.let { useCase ->
        // Only the first location update is used
        useCase.fetchUpdates().take(1).collect {
            viewModel.onUserLocationMoved(it.latitude, it.longitude)
        }
    }
}

/*
 * Passes the device position from a single location update to the address screen's view model.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.address

import app.checkout.address.FetchUpdatesContinuation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

/**
 * Does nothing when getLocationUpdatesUseCase is null.
 */
suspend fun PickAddressFragment.navigateToCurrentLocation() {
    getLocationUpdatesUseCase?.let { useCase ->
        // Only the first location update is used
        flow(FetchUpdatesContinuation(useCase, null)).take(1).collect {
            viewModel.updateLocation(it.latitude, it.longitude)
        }
    }
}

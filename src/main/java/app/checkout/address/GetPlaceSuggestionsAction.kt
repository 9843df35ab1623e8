/*
 * Passes userLocation and the typed input to getPlacesSuggestions and publishes each emitted list
 * as the predictions event.
 */
package app.checkout.address

import kotlinx.coroutines.flow.collectLatest

suspend fun PickPlaceViewModel.getPlaceSuggestionsAction(input: String) {
    mapAndLocationKit.getPlacesSuggestions(userLocation, input).collectLatest {
        _onPredictions.value = it
    }
}

/*
 * Resolves a chosen prediction to coordinates, showing loading until the flow completes and
 * publishing null when the place has no result.
 */
package app.checkout.address

import com.elnevik.storefrontapp.data.store.models.AppLatLng
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction
import kotlinx.coroutines.flow.collectLatest

suspend fun PickPlaceViewModel.selectPredictionAction(prediction: AppPlacesPrediction) {
    showLoading()
    mapAndLocationKit.selectPlacePrediction(prediction).collectLatest {
        _onSelectPrediction.value = it?.run { AppLatLng(this.latitude, this.longitude) }
    }
    showNothing()
}

/*
 * Bridges place lookup tasks into a coroutine producer channel: when a task completes, its result
 * is converted to app models and sent, or the channel is closed. Kind 0 handles autocomplete
 * responses and sends a list of predictions; any other kind handles a fetched place and sends its
 * coordinates. Closing the channel ends the values seen by whoever collects from it.
 */
package app.checkout.address;

import android.text.SpannableString;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.elnevik.storefrontapp.data.store.models.AppLatLng;
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction;

import java.util.ArrayList;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PlacesCompleteListener<T> implements OnCompleteListener<T> {

    public final int kind;
    public final ProducerScope callback;


    public PlacesCompleteListener(ProducerScope callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<T> task) {

        switch (kind) {

            case 0:

                ProducerScope callback = this.callback;
                // A failed task closes the channel with no cause, so the collector sees a normal
                // end rather than an error.
                if (task.isSuccessful()) {
                    ArrayList arrayList = new ArrayList();
                    Iterable<AutocompletePrediction> autocompletePredictions = ((FindAutocompletePredictionsResponse) task.getResult()).getAutocompletePredictions();
                    Intrinsics.checkNotNullExpressionValue(autocompletePredictions, "it.result.autocompletePredictions");
                    // An empty prediction list still leads to a send, of an empty list.
                    for (AutocompletePrediction autocompletePrediction : autocompletePredictions) {

                        String step1 = null;
                        String step2 = null;
                        String step3 = null;

                        // Passing null applies no character style; each text part becomes a plain
                        // string, or null when absent.
                        SpannableString fullText = autocompletePrediction.getFullText(null);
                        if (fullText == null) {
                            step1 = null;
                        } else {
                            step1 = fullText.toString();
                        }

                        SpannableString primaryText = autocompletePrediction.getPrimaryText(null);
                        if (primaryText == null) {
                            step2 = null;
                        } else {
                            step2 = primaryText.toString();
                        }

                        SpannableString secondaryText = autocompletePrediction.getSecondaryText(null);
                        if (secondaryText == null) {
                            step3 = null;
                        } else {
                            step3 = secondaryText.toString();
                        }

                        // Place id, distance and the three texts are copied over; the last two
                        // fields are left null here.
                        arrayList.add(new AppPlacesPrediction(autocompletePrediction.getPlaceId(), autocompletePrediction.getDistanceMeters(), step1, step2, step3, null, null));
                    }
                    // trySendBlocking blocks the calling thread until the channel accepts the list
                    // or is closed.
                    ChannelsKt.trySendBlocking(callback, arrayList);
                } else callback.close(null);
                return;

            default:
                ProducerScope callback2 = this.callback;

                if (task.isSuccessful()) {

                    LatLng latLng = ((FetchPlaceResponse) task.getResult()).getPlace().getLocation();

                    Object placeResult = null;

                    // A place with no location is treated like a failed task and closes the
                    // channel instead of sending.
                    if (latLng != null) {
                        double d = latLng.latitude;
                        double d2 = latLng.longitude;
                        placeResult = ChannelsKt.trySendBlocking(callback2, new AppLatLng(d, d2));
                    }

                    // placeResult is only null when no send was attempted, so after a send the
                    // channel is left open.
                    if (placeResult == null) callback2.close(null);

                } else callback2.close(null);
                return;
        }
    }

}

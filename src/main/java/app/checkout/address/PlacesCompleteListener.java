package app.checkout.address;

import android.text.SpannableString;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.elnevik.storefrontapp.data.store.models.AppLatLng;
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction;

import java.util.ArrayList;

import channels.PlaceResult;
import channels.PlacesCallback;
import channels.PlacesErrorHandler;
import channels.PlacesResults;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PlacesCompleteListener implements OnCompleteListener {

    public final int kind;
    public final PlacesCallback callback;


    public PlacesCompleteListener(PlacesCallback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {

        switch (kind) {

            case 0:

                PlacesCallback callback = this.callback;
                if (task.isSuccessful()) {
                    ArrayList arrayList = new ArrayList();
                    Iterable<AutocompletePrediction> autocompletePredictions = ((FindAutocompletePredictionsResponse) task.getResult()).getAutocompletePredictions();
                    Intrinsics.checkNotNullExpressionValue(autocompletePredictions, "it.result.autocompletePredictions");
                    for (AutocompletePrediction autocompletePrediction : autocompletePredictions) {

                        String step1 = null;
                        String step2 = null;
                        String step3 = null;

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

                        arrayList.add(new AppPlacesPrediction(autocompletePrediction.getPlaceId(), autocompletePrediction.getDistanceMeters(), step1, step2, step3, null, null, 96, null));
                    }
                    PlacesResults.sendResult(callback, arrayList);
                } else PlacesErrorHandler.DefaultImpls.close(callback, null, 1, null);
                return;

            default:
                PlacesCallback callback2 = this.callback;

                if (task.isSuccessful()) {

                    LatLng latLng = ((FetchPlaceResponse) task.getResult()).getPlace().getLatLng();

                    PlaceResult placeResult = null;

                    if (latLng != null) {
                        double d = latLng.latitude;
                        double d2 = latLng.longitude;
                        Object result = PlacesResults.sendResult(callback2, new AppLatLng(d, d2));
                        placeResult = new PlaceResult(result);
                    }

                    if (placeResult == null) PlacesErrorHandler.DefaultImpls.close(callback2, null, 1, null);

                } else PlacesErrorHandler.DefaultImpls.close(callback2, null, 1, null);
                return;
        }
    }

}

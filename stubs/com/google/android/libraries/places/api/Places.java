/*
 * Small working replacement of the Places SDK's entry point: the Places service is a Google host that can't be
 * reached here (and the build has no API key, which the SDK refuses). With only the members the app calls, it
 * takes any key and hands out a client that asks the local store backend (the storefront.backend setting) for
 * Google's place autocomplete and place details answers, worked out there from the places of its data, and hands
 * them back in the SDK's own classes: findAutocompletePredictions answers the places whose names hold the query,
 * fetchPlace the chosen place's location. Without the setting, or on a failed call, the task fails.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Places {
    private static final Executor CALLS = Executors.newSingleThreadExecutor();

    private Places() {
    }

    public static void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "findAutocompletePredictions":
                            return call(() -> predictions(get("autocomplete", "input", ((FindAutocompletePredictionsRequest) args[0]).getQuery())));
                        case "fetchPlace":
                            return call(() -> place(get("details", "place_id", ((FetchPlaceRequest) args[0]).getPlaceId())));
                        default:
                            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
                    }
                });
    }

    private static <T> Task<T> call(java.util.concurrent.Callable<T> work) {
        return Tasks.call(CALLS, work);
    }

    private static JSONObject get(String service, String key, String value) throws Exception {
        String backend = System.getProperty("storefront.backend");
        if (backend == null) throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR));
        Uri uri = Uri.parse(backend.replaceAll("/+$", "") + "/maps/api/place/" + service + "/json").buildUpon()
                .appendQueryParameter(key, value).build();
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            String status = answer.getString("status");
            if (!status.equals("OK") && !status.equals("ZERO_RESULTS"))
                throw new ApiException(new Status(CommonStatusCodes.ERROR, status));
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    private static FindAutocompletePredictionsResponse predictions(JSONObject answer) throws Exception {
        List<AutocompletePrediction> found = new ArrayList<>();
        JSONArray predictions = answer.getJSONArray("predictions");
        for (int i = 0; i < predictions.length(); i++) {
            JSONObject p = predictions.getJSONObject(i);
            JSONObject text = p.getJSONObject("structured_formatting");
            found.add(AutocompletePrediction.builder(p.getString("place_id"))
                    .setFullText(p.getString("description"))
                    .setPrimaryText(text.getString("main_text"))
                    .setSecondaryText(text.getString("secondary_text"))
                    .build());
        }
        return FindAutocompletePredictionsResponse.newInstance(found);
    }

    private static FetchPlaceResponse place(JSONObject answer) throws Exception {
        JSONObject result = answer.getJSONObject("result");
        JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
        return FetchPlaceResponse.newInstance(Place.builder().setId(result.getString("place_id"))
                .setLocation(new LatLng(location.getDouble("lat"), location.getDouble("lng"))).build());
    }
}

/*
 * Stand-in of the Places SDK's entry point: the Places service is a Google host that can't run here (and the
 * build has no API key, which the SDK refuses). With only the members the app calls, it takes any key and hands
 * out a client that finds no place: searches answer an empty list of predictions, anything else fails.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.lang.reflect.Proxy;
import java.util.Collections;

public final class Places {
    private Places() {
    }

    public static void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class},
                (proxy, method, args) -> method.getName().equals("findAutocompletePredictions")
                        ? Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.emptyList()))
                        : Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED))));
    }
}

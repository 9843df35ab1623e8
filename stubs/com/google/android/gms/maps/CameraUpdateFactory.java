/*
 * Stand-in of the Google Maps renderer's camera moves (the renderer can't run here, see GoogleMap): with only the
 * member the app calls, it makes the move to a camera position.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}

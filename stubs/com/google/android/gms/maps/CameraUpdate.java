/*
 * Stand-in of the Google Maps renderer's camera move (the renderer can't run here, see GoogleMap): it carries the
 * camera position that GoogleMap's stand-in moves to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

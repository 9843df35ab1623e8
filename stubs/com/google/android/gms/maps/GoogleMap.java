/*
 * Stand-in of the Google Maps renderer's map (the renderer comes from Google Play services, which can't run here):
 * with only the members the app calls, it keeps the camera position, moves it when the app animates the camera
 * or the surface of SupportMapFragment is dragged, and tells the app's listeners that the camera started moving
 * and came to rest. Styles are taken and not drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class GoogleMap {
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public void animateCamera(CameraUpdate update) {
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        position = update.position;
        idle();
    }

    void moveStarted(int reason) {
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
    }

    void moveBy(double dLat, double dLng) {
        position = new CameraPosition(new LatLng(position.target.latitude + dLat, position.target.longitude + dLng),
                position.zoom, position.tilt, position.bearing);
    }

    void idle() {
        if (idleListener != null) idleListener.onCameraIdle();
    }
}

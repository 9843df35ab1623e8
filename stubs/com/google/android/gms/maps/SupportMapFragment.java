/*
 * Stand-in of the Google Maps renderer's fragment: the map tiles and the renderer come from Google Play services,
 * which can't run here. With only the members the app calls, it shows a plain surface standing for the map and,
 * as the SDK does, hands the app a GoogleMap stand-in on a later turn of the main thread once its view is made.
 * Dragging the surface moves the camera (the centre the app reads) by one hundred-thousandth of a degree a pixel,
 * as a finger drags a map.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private float lastX;
    private float lastY;

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (getView() != null) ready(callback);
        else waiting.add(callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View surface = new View(inflater.getContext());
        surface.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    map.moveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    map.moveBy((event.getY() - lastY) * 1e-5, (lastX - event.getX()) * 1e-5);
                    break;
                case MotionEvent.ACTION_UP:
                    map.idle();
                    break;
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        });
        return surface;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) ready(callback);
        waiting.clear();
    }

    private void ready(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}

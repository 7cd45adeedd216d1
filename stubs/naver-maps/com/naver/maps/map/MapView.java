// Stand-in for the Naver Maps SDK's com.naver.maps.map.MapView (not served on Maven Central).
// Only what the app calls: the lifecycle forwards (onCreate … onLowMemory, onSaveInstanceState) and
// getMapAsync(OnMapReadyCallback). The view keeps one NaverMap, created in onCreate (its camera restored
// from the saved state), and hands it to the callbacks on the main thread once created. No tiles are drawn.
package com.naver.maps.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final String KEY_LAT = "com.naver.maps.map.MapView.lat";
    private static final String KEY_LNG = "com.naver.maps.map.MapView.lng";
    private static final String KEY_ZOOM = "com.naver.maps.map.MapView.zoom";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private NaverMap naverMap;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (naverMap != null) return;
        // Seoul city hall at zoom 14 unless a saved camera is given.
        LatLng target = new LatLng(37.5666102, 126.9783881);
        double zoom = 14;
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG));
            zoom = savedInstanceState.getDouble(KEY_ZOOM);
        }
        naverMap = new NaverMap(new CameraPosition(target, zoom));
        deliverPending();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (naverMap != null) deliverPending();
    }

    private void deliverPending() {
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        final NaverMap map = naverMap;
        handler.post(() -> {
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
            // As the SDK does, the camera reports itself idle once the map has first loaded.
            if (!callbacks.isEmpty()) map.cameraSettled();
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        pending.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (naverMap == null) return;
        CameraPosition position = naverMap.getCameraPosition();
        outState.putDouble(KEY_LAT, position.target.latitude);
        outState.putDouble(KEY_LNG, position.target.longitude);
        outState.putDouble(KEY_ZOOM, position.zoom);
    }
}

// Stand-in for the Naver Maps SDK's com.naver.maps.map.NaverMap (not served on Maven Central).
// Only what the app calls: moveCamera(CameraUpdate), addOnCameraIdleListener, getCameraPosition(),
// getUiSettings(). The map keeps its camera and its overlays; a camera move ends at once (an animation
// takes no time here) and then tells the idle listeners, as it does once the map has first loaded.
package com.naver.maps.map;

import android.os.Handler;
import android.os.Looper;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class NaverMap {

    /** Told each time the camera stops moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<Overlay> overlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition;

    NaverMap(CameraPosition initial) {
        this.cameraPosition = initial;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        cameraPosition = new CameraPosition(target, update.zoom);
        cameraSettled();
    }

    /** The camera has stopped (after a move, or once the map has first loaded): the idle listeners hear it. */
    void cameraSettled() {
        handler.post(() -> {
            for (OnCameraIdleListener listener : new ArrayList<>(idleListeners)) {
                listener.onCameraIdle();
            }
        });
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.remove(listener);
    }

    /** The overlays currently on this map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** Called by an overlay when its map is set or cleared. */
    public void attach(Overlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
    }

    public void detach(Overlay overlay) {
        overlays.remove(overlay);
    }
}

// Stand-in for the Naver Maps SDK's com.naver.maps.map.UiSettings (not served on Maven Central).
// Only the two switches the app sets: the built-in zoom control and zoom gestures.
package com.naver.maps.map;

public class UiSettings {
    private boolean zoomControlEnabled = true;
    private boolean zoomGesturesEnabled = true;

    public boolean isZoomControlEnabled() {
        return zoomControlEnabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}

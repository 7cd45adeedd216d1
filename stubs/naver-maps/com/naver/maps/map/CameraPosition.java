// Stand-in for the Naver Maps SDK's com.naver.maps.map.CameraPosition (not served on Maven Central).
// Only what the app reads: the target and the zoom of the camera.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    public double getZoom() {
        return zoom;
    }
}

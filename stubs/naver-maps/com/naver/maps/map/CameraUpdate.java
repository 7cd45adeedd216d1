// Stand-in for the Naver Maps SDK's com.naver.maps.map.CameraUpdate (not served on Maven Central).
// Only what the app calls: scrollAndZoomTo(LatLng, double) and animate(CameraAnimation, long).
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public class CameraUpdate {
    final LatLng target;
    final double zoom;
    CameraAnimation animation = CameraAnimation.None;
    long animationDuration;

    private CameraUpdate(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** Moves the camera to the target at the given zoom. */
    public static CameraUpdate scrollAndZoomTo(LatLng target, double zoom) {
        return new CameraUpdate(target, zoom);
    }

    /** Makes the move an animation of the given kind and length (ms). */
    public CameraUpdate animate(CameraAnimation animation, long durationMs) {
        this.animation = animation;
        this.animationDuration = durationMs;
        return this;
    }

    public CameraAnimation getAnimation() {
        return animation;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }
}

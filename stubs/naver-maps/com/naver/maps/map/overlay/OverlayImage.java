// Stand-in for the Naver Maps SDK's com.naver.maps.map.overlay.OverlayImage (not served on Maven Central).
// Only fromResource(int): an overlay picture given by a drawable resource.
package com.naver.maps.map.overlay;

public final class OverlayImage {
    private final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId);
    }

    public int getResourceId() {
        return resourceId;
    }
}

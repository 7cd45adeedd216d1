// Stand-in for the Naver Maps SDK's com.naver.maps.map.overlay.Overlay (not served on Maven Central):
// the base of Marker and PolygonOverlay, holding the map it is shown on (null when not shown).
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    private NaverMap map;

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.detach(this);
        this.map = map;
        if (map != null) map.attach(this);
    }
}

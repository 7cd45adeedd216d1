// Stand-in for the Naver Maps SDK's com.naver.maps.map.widget.ZoomControlView (not served on Maven Central).
// Two buttons (+ and -) that zoom the map they are bound to with setMap(NaverMap) by one level.
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.NaverMap;

public class ZoomControlView extends LinearLayout {

    private NaverMap map;

    public ZoomControlView(Context context) {
        this(context, null);
    }

    public ZoomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Button zoomIn = new Button(context);
        zoomIn.setText("+");
        zoomIn.setContentDescription("Zoom in");
        zoomIn.setOnClickListener(v -> zoomBy(1));
        Button zoomOut = new Button(context);
        zoomOut.setText("-");
        zoomOut.setContentDescription("Zoom out");
        zoomOut.setOnClickListener(v -> zoomBy(-1));
        addView(zoomIn);
        addView(zoomOut);
    }

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        this.map = map;
    }

    private void zoomBy(int delta) {
        if (map == null) return;
        map.moveCamera(CameraUpdate.scrollAndZoomTo(map.getCameraPosition().target, map.getCameraPosition().zoom + delta));
    }
}

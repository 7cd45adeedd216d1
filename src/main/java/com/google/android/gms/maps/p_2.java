/*
 * Adapts a GoogleMap marker-drag listener to the MarkerDragListenerStub callbacks and forwards
 * start, drag and end events. Each event wraps the incoming MarkerDelegate in a new Marker2 before
 * passing it on, so no two events share a Marker2 object.
 */
package com.google.android.gms.maps;

import delegate.MarkerDelegate;

import internal.MarkerDragListenerStub;

import indoor.map.Marker2;

final class p_2 extends MarkerDragListenerStub {
    final GoogleMap.OnMarkerDragListener listener;
    p_2(GoogleMap map, GoogleMap.OnMarkerDragListener OnMarkerDragListener) {
        this.listener = OnMarkerDragListener;
    }
    @Override
    public final void onMarkerDrag(MarkerDelegate marker) {
        this.listener.onMarkerDrag(new Marker2(marker));
    }
    @Override
    public final void onMarkerDragEnd(MarkerDelegate marker) {
        this.listener.onMarkerDragEnd(new Marker2(marker));
    }
    @Override
    public final void onMarkerDragStart(MarkerDelegate marker) {
        this.listener.onMarkerDragStart(new Marker2(marker));
    }
}

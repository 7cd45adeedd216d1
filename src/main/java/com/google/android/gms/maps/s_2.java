/*
 * Forwards info-window close events from the InfoWindowCloseListenerStub to a GoogleMap listener
 * and wraps each incoming MarkerDelegate in a new Marker2 per call.
 */
package com.google.android.gms.maps;

import delegate.MarkerDelegate;

import internal.InfoWindowCloseListenerStub;

import indoor.map.Marker2;

final class s_2 extends InfoWindowCloseListenerStub {
    final GoogleMap.OnInfoWindowCloseListener listener;

    s_2(final GoogleMap map, final GoogleMap.OnInfoWindowCloseListener OnInfoWindowCloseListener)  {
        this.listener = OnInfoWindowCloseListener;
    }

    @Override
    public final void onInfoWindowClose(MarkerDelegate marker)  {
        this.listener.onInfoWindowClose(new Marker2(marker));
    }
}

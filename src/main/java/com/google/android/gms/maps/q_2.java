/*
 * Forwards info-window clicks from the InfoWindowClickListenerStub to a GoogleMap listener and
 * wraps each incoming MarkerDelegate in a new Marker2 for the call.
 */
package com.google.android.gms.maps;

import delegate.MarkerDelegate;

import internal.InfoWindowClickListenerStub;

import indoor.map.Marker2;

final class q_2 extends InfoWindowClickListenerStub {
    final GoogleMap.OnInfoWindowClickListener listener;

    q_2(GoogleMap map, GoogleMap.OnInfoWindowClickListener OnInfoWindowClickListener)  {
        this.listener = OnInfoWindowClickListener;
    }

    @Override
    public final void onInfoWindowClick(MarkerDelegate marker)  {
        this.listener.onInfoWindowClick(new Marker2(marker));
    }
}

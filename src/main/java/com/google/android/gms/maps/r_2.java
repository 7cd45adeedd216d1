/*
 * Forwards info-window long clicks from the InfoWindowLongClickListenerStub to a GoogleMap
 * listener and wraps each incoming MarkerDelegate in a new Marker2 for every call.
 */
package com.google.android.gms.maps;

import delegate.MarkerDelegate;

import internal.InfoWindowLongClickListenerStub;

import indoor.map.Marker2;

final class r_2 extends InfoWindowLongClickListenerStub {
    final GoogleMap.OnInfoWindowLongClickListener listener;

    r_2(GoogleMap map,GoogleMap.OnInfoWindowLongClickListener OnInfoWindowLongClickListener)  {
        this.listener = OnInfoWindowLongClickListener;
    }

    @Override
    public final void onInfoWindowLongClick(MarkerDelegate marker)  {
        this.listener.onInfoWindowLongClick(new Marker2(marker));
    }
}

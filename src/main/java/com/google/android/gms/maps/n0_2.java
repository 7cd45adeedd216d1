/*
 * Adapts a GoogleMap long-press listener to the MapLongClickListenerStub callback type and
 * forwards each LatLng it receives unchanged to the wrapped listener.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

import internal.MapLongClickListenerStub;

final class n0_2 extends MapLongClickListenerStub {
    final GoogleMap.OnMapLongClickListener listener;
    n0_2(GoogleMap map, GoogleMap.OnMapLongClickListener onMapLongClickListener){
        this.listener = onMapLongClickListener;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        this.listener.onMapLongClick(latLng);
    }
}

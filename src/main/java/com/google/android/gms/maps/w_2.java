package com.google.android.gms.maps;

import android.location.Location;

import internal.MyLocationClickListenerStub;

/**
 * Forwards my-location clicks from the MyLocationClickListenerStub to a GoogleMap listener and
 * passes the Location through unchanged.
 */
final class w_2 extends MyLocationClickListenerStub {
    final GoogleMap.OnMyLocationClickListener listener;

    w_2(GoogleMap map, GoogleMap.OnMyLocationClickListener OnMyLocationClickListener)  {
        this.listener = OnMyLocationClickListener;
    }

    @Override
    public final void onMyLocationClick(Location location)  {
        this.listener.onMyLocationClick(location);
    }
}

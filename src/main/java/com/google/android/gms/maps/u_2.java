/*
 * Forwards my-location changes from the MyLocationChangeListenerStub to a GoogleMap listener. The
 * location arrives inside an ObjectWrapper and is unwrapped and cast to Location, so a wrapped
 * object that is not a Location fails the cast.
 */
package com.google.android.gms.maps;

import android.location.Location;

import app.dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;

import internal.MyLocationChangeListenerStub;

final class u_2 extends MyLocationChangeListenerStub {
    final GoogleMap.OnMyLocationChangeListener listener;

    u_2(final GoogleMap map,final GoogleMap.OnMyLocationChangeListener OnMyLocationChangeListener)  {
        this.listener = OnMyLocationChangeListener;
    }

    @Override
    public final void onMyLocationChange(ObjectWrapper wrapper)  {
        this.listener.onMyLocationChange((Location)ObjectWrappers.unwrap(wrapper));
    }
}

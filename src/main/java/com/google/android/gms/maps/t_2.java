/*
 * Lets a GoogleMap InfoWindowAdapter supply info-window views through the InfoWindowAdapterStub.
 * For both requests it wraps the MarkerDelegate in a new Marker2, asks the adapter, and returns
 * the adapter's View inside an ObjectWrapper.
 */
package com.google.android.gms.maps;

import delegate.MarkerDelegate;

import app.dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;

import internal.InfoWindowAdapterStub;

import indoor.map.Marker2;

final class t_2 extends InfoWindowAdapterStub {
    final GoogleMap.InfoWindowAdapter listener;

    t_2(GoogleMap map, GoogleMap.InfoWindowAdapter InfoWindowAdapter) {
        this.listener = InfoWindowAdapter;
    }

    @Override
    public final ObjectWrapper getInfoContents(MarkerDelegate marker) {
        return ObjectWrappers.wrap(this.listener.getInfoContents(new Marker2(marker)));
    }

    @Override
    public final ObjectWrapper getInfoWindow(MarkerDelegate marker) {
        return ObjectWrappers.wrap(this.listener.getInfoWindow(new Marker2(marker)));
    }
}

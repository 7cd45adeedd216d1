package com.google.android.gms.maps;

import android.os.RemoteException;

import internal.MapLoadedCallbackStub;

/**
 * Forwards the map-loaded event from the MapLoadedCallbackStub to a GoogleMap OnMapLoadedCallback,
 * which takes no arguments.
 */
final class x_2 extends MapLoadedCallbackStub {
    final GoogleMap.OnMapLoadedCallback listener;

    x_2(GoogleMap map, GoogleMap.OnMapLoadedCallback onMapLoadedCallback)  {
        this.listener = onMapLoadedCallback;
    }

    @Override
    public final void onMapLoaded()  throws RemoteException{
        this.listener.onMapLoaded();
    }
}

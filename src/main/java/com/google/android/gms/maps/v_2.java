package com.google.android.gms.maps;

import android.os.RemoteException;

import internal.MyLocationButtonClickListenerStub;

/**
 * Forwards my-location button clicks from the MyLocationButtonClickListenerStub to a GoogleMap
 * listener and returns the listener's boolean result unchanged to the stub's caller.
 */
final class v_2 extends MyLocationButtonClickListenerStub {
    final GoogleMap.OnMyLocationButtonClickListener listener;

    v_2(GoogleMap map, GoogleMap.OnMyLocationButtonClickListener OnMyLocationButtonClickListener)  {
        this.listener = OnMyLocationButtonClickListener;
    }

    @Override
    public final boolean onMyLocationButtonClick()  throws RemoteException{
        return this.listener.onMyLocationButtonClick();
    }
}

/*
 * Lets a LocationSource report locations through the OnLocationChangedListener interface by
 * forwarding each Location to a RemoteLocationChangeListener. A RemoteException from that call is
 * rethrown as the unchecked RuntimeRemoteException, because onLocationChanged here declares no
 * checked exceptions.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import internal.RemoteLocationChangeListener;

final class z_2
        implements LocationSource.OnLocationChangedListener {
    final RemoteLocationChangeListener delegate;

    z_2(g0_2 source, RemoteLocationChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            this.delegate.onLocationChanged(location);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

/*
 * Creates the map fragment delegate lazily and holds map-ready callbacks until the delegate
 * exists. Creation needs two inputs that can arrive in either order: the creation callback from
 * createDelegate and the host activity from setActivity. Each of these calls tryCreateDelegate,
 * which acts only once both are set and no delegate exists yet. Callbacks requested earlier wait
 * in pendingCallbacks and are handed over after creation.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import callback.OnMapReadyCallback;

import app.dynamic.DelegateCreatedCallback;
import dynamic.LazyDelegateHost;
import dynamic.ObjectWrappers;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import internal.MapsCreatorLoader;
import internal.RemoteMapFragmentDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class o_2
        extends LazyDelegateHost<n_2> {
    protected DelegateCreatedCallback<n_2> listener;
    Activity activity;
    /**
     * getMapAsync2 fills this list while no delegate exists, and tryCreateDelegate empties it once
     * one is created.
     */
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList() ;
    private final Fragment fragment;

    o_2(Fragment fragment){
        this.fragment = fragment;
    }


    @Override
    protected final void createDelegate(DelegateCreatedCallback<n_2> callback) {
        this.listener = callback;
        tryCreateDelegate();
    }

    public final void getMapAsync2(final OnMapReadyCallback callback) {
        if (getDelegate() != null) {
            getDelegate().getMapAsync(callback);
            return;
        } else {
            this.pendingCallbacks.add(callback);
        }
    }

    public final void tryCreateDelegate() {
        // Any missing input returns quietly; the later setActivity or createDelegate call retries.
        if ((this.activity == null) || (this.listener == null) || (getDelegate() != null)) {
            return;
        } else {
            try {
                MapsInitializer.initialize(this.activity);
                RemoteMapFragmentDelegate mapDelegate = MapsCreatorLoader.getCreator(this.activity, null).newMapFragmentDelegate(ObjectWrappers.wrap(this.activity));
                // A null delegate creates nothing and leaves the queue untouched, so a later
                // attempt can still deliver the queued callbacks.
                if (mapDelegate == null) {
                    return ;
                }
                this.listener.onDelegateCreated(new n_2(this.fragment, mapDelegate));
                // Hand the queued callbacks to the newly created delegate.
                Iterator<OnMapReadyCallback> iterator = this.pendingCallbacks.iterator();
                while (iterator.hasNext()) {
                    getDelegate().getMapAsync(iterator.next());
                }
                this.pendingCallbacks.clear();
                return;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }  catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services no delegate is created.
            }
            return;
        }
    }

    // Sets the host activity and tries to create the delegate right away.
    static void setActivity(o_2 creator, Activity activity) {
        creator.activity = activity;
        creator.tryCreateDelegate();
    }
}

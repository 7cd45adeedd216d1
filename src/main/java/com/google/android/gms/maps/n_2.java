/*
 * Bridges a fragment's lifecycle to a RemoteMapFragmentDelegate. Each lifecycle method forwards to
 * the delegate and rethrows any RemoteException as the unchecked RuntimeRemoteException. Methods
 * that carry state pass the delegate a fresh Bundle filled from the caller's Bundle, then copy the
 * delegate's result back, so the caller's own Bundle is not handed over. onCreate also adds the
 * "MapOptions" parcelable from the fragment arguments, and onCreateView relaxes StrictMode around
 * the remote view creation.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import callback.OnMapReadyCallback;

import app.dynamic.LifecycleDelegate;
import app.dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import internal.BundleUtils;
import internal.RemoteMapFragmentDelegate;

final class n_2
        implements LifecycleDelegate {
    private final RemoteMapFragmentDelegate delegate;
    private final Fragment fragment;

    /**
     * Both arguments go through Preconditions.checkNotNull, so a null fragment or delegate fails
     * here instead of at the first lifecycle call.
     */
    public n_2(Fragment fragment, RemoteMapFragmentDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    public final void getMapAsync(final OnMapReadyCallback callback) {
        try {
            // The callback is not passed directly; it is wrapped in an m_2 built with this
            // instance before it reaches the delegate.
            this.delegate.getMapAsync(new m_2(this, callback));
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The delegate gets its own Bundle, and its contents are copied back into
            // savedInstanceState once the remote onCreate returns.
            Bundle delegateState = new Bundle();
            BundleUtils.copy(savedInstanceState, delegateState);
            // Pass the map options from the fragment arguments on to the delegate.
            Bundle arguments = this.fragment.getArguments();
            // Both checks are needed because getArguments is null for a fragment created without
            // arguments. Without the key nothing is added and the delegate sees only the saved
            // state.
            if ( (arguments != null) && (arguments.containsKey("MapOptions")) ) {
                BundleUtils.putParcelable(delegateState, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(delegateState);
            BundleUtils.copy(delegateState, savedInstanceState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle state = new Bundle();
            BundleUtils.copy(bundle, state);
            // Relax the thread policy while the delegate creates its view.
            StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitAll().build());
            ObjectWrapper wrapper;
            try {
                wrapper = this.delegate.onCreateView(ObjectWrappers.wrap(layoutInflater), ObjectWrappers.wrap(viewGroup), state);
            } finally {
                // Restoring in finally puts the caller's policy back even when the remote call
                // throws, so the permitAll policy lasts only for this call.
                StrictMode.setThreadPolicy(policy);
            }
            BundleUtils.copy(state, bundle);
            // The delegate returns the view inside an ObjectWrapper, so it is unwrapped and cast
            // back to View here.
            return (View) ObjectWrappers.unwrap(wrapper);
        } catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The stateless lifecycle methods only forward the call and convert RemoteException
            // the same way.
            this.delegate.onDestroy();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    @Override
    public final void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
        // options is read outside the try, so a null options Bundle throws NullPointerException
        // rather than RuntimeRemoteException. A missing key gives null map options to the
        // delegate.
        GoogleMapOptions mapOptions = (GoogleMapOptions) options.getParcelable("MapOptions");
        try {
            Bundle savedInstanceState1 = new Bundle();
            BundleUtils.copy(savedInstanceState, savedInstanceState1);
            this.delegate.onInflate(ObjectWrappers.wrap(activity), mapOptions, savedInstanceState1);
            BundleUtils.copy(savedInstanceState1, savedInstanceState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // Uses the same round trip as onCreate: the delegate writes into a fresh Bundle, and
            // that Bundle is copied into outState.
            Bundle state = new Bundle();
            BundleUtils.copy(outState, state);
            this.delegate.onSaveInstanceState(state);
            BundleUtils.copy(state, outState);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void enterAmbient(Bundle bundle) {
        try {
            // Ambient entry uses the same Bundle round trip, so state the delegate writes ends up
            // in the caller's bundle.
            Bundle state = new Bundle();
            BundleUtils.copy(bundle, state);
            this.delegate.onEnterAmbient(state);
            BundleUtils.copy(state,bundle);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void exitAmbient() {
        try {
            this.delegate.onExitAmbient();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

/*
 * Wraps a zzu delegate for one indoor level. Each method forwards to a single delegate call and
 * converts RemoteException to RuntimeRemoteException, so callers need no checked-exception
 * handling. IndoorBuilding.getLevels creates these wrappers.
 */
package indoor.map;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzu;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class IndoorLevel {
    private final zzu delegate;

    public IndoorLevel(zzu delegate) {
        // Rejects a null delegate here, and the field is final, so later calls never dereference
        // null.
        this.delegate = (zzu) Preconditions.checkNotNull(delegate);
    }

    public final void activate() {
        try {
            // Returns nothing, so a failure shows only as the thrown RuntimeRemoteException.
            this.delegate.zzg();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Any non-IndoorLevel argument, null included, returns false before any remote call.
        if (!(object instanceof IndoorLevel)) {
            return false;
        }
        try {
            return this.delegate.zzh(((IndoorLevel) object).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getName() {
        try {
            return this.delegate.zze();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getShortName() {
        try {
            return this.delegate.zzf();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzd();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

/*
 * Wraps a zzr delegate so callers see an indoor building through plain getters. Each method
 * forwards to one zzr call and rethrows a checked RemoteException as the unchecked
 * RuntimeRemoteException. equals and hashCode are answered by the delegate rather than by object
 * identity. getLevels turns each returned IBinder into an IndoorLevel through zzt.zzb.
 */
package indoor.map;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzr;
import com.google.android.gms.internal.maps.zzt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IndoorBuilding {
    private final zzr delegate;

    public IndoorBuilding(zzr delegate) {
        // The shim singleton is only null-checked and never stored; the constructor throws if
        // either it or the delegate is null.
        Shim shim = Shim.INSTANCE;
        this.delegate = (zzr) Preconditions.checkNotNull(delegate, "delegate");
        Preconditions.checkNotNull(shim, "shim");
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IndoorBuilding)) {
            return false;
        }
        try {
            // A non-IndoorBuilding argument, null included, is rejected above without a remote
            // call; otherwise zzh on the two delegates decides.
            return this.delegate.zzh(((IndoorBuilding) object).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getActiveLevelIndex() {
        try {
            return this.delegate.zzd();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getDefaultLevelIndex() {
        try {
            return this.delegate.zze();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final List<IndoorLevel> getLevels() {
        ArrayList arrayList;
        try {
            List binders = this.delegate.zzg();
            // Sized to the binder count so the list fills without growing; an empty binder list
            // yields an empty, non-null list.
            arrayList = new ArrayList(binders.size());
            Iterator it = binders.iterator();
            while (it.hasNext()) {
                // Each raw IBinder is converted and wrapped anew, so every call returns fresh
                // IndoorLevel objects.
                arrayList.add(new IndoorLevel(zzt.zzb((IBinder) it.next())));
            }
            return arrayList;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzf();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isUnderground() {
        try {
            return this.delegate.zzi();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

/*
 * Holds one ObjectWrapper and hands it back unchanged through getDelegate; the constructor throws
 * on null, so getDelegate never returns null.
 */
package indoor.map;

import com.google.android.gms.common.internal.Preconditions;

import app.dynamic.ObjectWrapper;

public final class TileProviderHolder {
    private final ObjectWrapper delegate;

    public TileProviderHolder(ObjectWrapper objectWrapper) {
        this.delegate = (ObjectWrapper) Preconditions.checkNotNull(objectWrapper);
    }

    public final ObjectWrapper getDelegate() {
        return this.delegate;
    }
}

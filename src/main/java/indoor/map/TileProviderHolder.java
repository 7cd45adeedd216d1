package indoor.map;

import com.google.android.gms.common.internal.Preconditions;

import app.dynamic.b_2;

public final class TileProviderHolder {
    private final b_2 delegate;

    /**
     * A null wrapper throws NullPointerException here, so getDelegate never returns null.
     */
    public TileProviderHolder(b_2 objectWrapper) {
        this.delegate = (b_2) Preconditions.checkNotNull(objectWrapper);
    }

    public final b_2 getDelegate() {
        return this.delegate;
    }
}

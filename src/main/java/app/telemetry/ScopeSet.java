/*
 * Wraps a required, non-null set of scopes in a read-only view, so holders cannot add or remove
 * scopes through it.
 */
package app.telemetry;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

/**
 * A Set of Scopes.
 */

public final class ScopeSet {
    public final Set<Scope> scopes;

    public ScopeSet( Set<Scope> scopes) {
        this.scopes = Collections.unmodifiableSet( Preconditions.checkNotNull( scopes ) );
    }
}

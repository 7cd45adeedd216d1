/*
 * Dagger-style provider for the in-house notice API. Each get() call fetches the current
 * HeaderPreferences from its provider and hands it to the module, so nothing is cached here.
 */
package app.inhouse.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

public final class InhouseApiServiceFactory implements Provider {
    private final InhouseApiModule module;

    private final Provider<HeaderPreferences> clientProvider;

    public InhouseApiServiceFactory(InhouseApiModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public InhouseNoticeApi get() {
        return provideApiService(module, clientProvider.get());
    }

    public static InhouseApiServiceFactory create(InhouseApiModule module, Provider<HeaderPreferences> clientProvider) {
        return new InhouseApiServiceFactory(module, clientProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null, so callers
     * never receive a null API.
     */
    public static InhouseNoticeApi provideApiService(InhouseApiModule instance, HeaderPreferences client) {
        return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}

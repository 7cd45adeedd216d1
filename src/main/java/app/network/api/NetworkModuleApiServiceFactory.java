/*
 * Dagger provider for WashApi. Each get fetches HeaderPreferences from its provider and calls the
 * module's provideApiService, which builds the client and the Retrofit service.
 */
package app.network.api;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModuleApiServiceFactory implements Provider<WashApi> {
    private final NetworkModule module;
    /**
     * Supplies the HeaderPreferences passed to the module on each get.
     */
    private final Provider<HeaderPreferences> clientProvider;

    public NetworkModuleApiServiceFactory(NetworkModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static NetworkModuleApiServiceFactory create(NetworkModule module,
            Provider<HeaderPreferences> clientProvider) {
        return new NetworkModuleApiServiceFactory(module, clientProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null.
     */
    public static WashApi provideApiService(NetworkModule instance, HeaderPreferences prefs) {
        return Preconditions.checkNotNull(instance.provideApiService(prefs),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WashApi get() {
        return provideApiService(module, clientProvider.get());
    }
}

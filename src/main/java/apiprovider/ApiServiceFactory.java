/*
 * Wraps a SearchAddressApiModule and a HeaderPreferences provider, asking the module for a
 * SearchAddressApiService on each get call.
 */
package apiprovider;

import javax.inject.Provider;

import app.prefs.HeaderPreferences;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Provider {
    private final SearchAddressApiModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public ApiServiceFactory(SearchAddressApiModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    /**
     * The okhttpClientProvider argument is the HeaderPreferences provider and is stored as
     * clientProvider.
     */
    public static ApiServiceFactory create(SearchAddressApiModule module, Provider<HeaderPreferences> okhttpClientProvider) {
        return new ApiServiceFactory(module, okhttpClientProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with this message
     * instead of handing null to the caller.
     */
    public static SearchAddressApiService provideApiService(SearchAddressApiModule module, HeaderPreferences client) {
        return Preconditions.checkNotNull(module.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Reads the provider on every call, so each service is built with the preferences current at
     * that time.
     */
    public SearchAddressApiService get() {
        return provideApiService(module, clientProvider.get());
    }

}

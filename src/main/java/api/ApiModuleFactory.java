/*
 * Wraps an ApiModule and a HeaderPreferences provider so that each get call asks the module for a
 * WashService, using the preferences the provider supplies at that moment.
 */
package api;

import javax.inject.Provider;

import app.prefs.HeaderPreferences;
import dagger.internal.Preconditions;

public final class ApiModuleFactory implements Provider {

    private final ApiModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public ApiModuleFactory(ApiModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ApiModuleFactory create(ApiModule module, Provider<HeaderPreferences> okhttpClientProvider) {
        return new ApiModuleFactory(module, okhttpClientProvider);
    }

    public static WashService provideApiService(ApiModule module, HeaderPreferences client) {
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null, so callers never receive a null service.
        return Preconditions.checkNotNull(module.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public WashService get() {
        return provideApiService(module, this.clientProvider.get());
    }

}

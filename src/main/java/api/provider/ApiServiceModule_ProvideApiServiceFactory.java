/*
 * Turns an ApiServiceModule and a HeaderPreferences provider into WashApiService instances. Each
 * get() resolves the preferences again and passes them to the module's provideApiService, so the
 * module runs on every call with no caching in this class. The static provideApiService lets code
 * that already holds the preferences skip the provider.
 */
package api.provider;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class ApiServiceModule_ProvideApiServiceFactory implements Provider<WashApiService> {
    private final ApiServiceModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public ApiServiceModule_ProvideApiServiceFactory(ApiServiceModule apiServiceModule, Provider<HeaderPreferences> provider) {
        this.module = apiServiceModule;
        this.clientProvider = provider;
    }

    public static ApiServiceModule_ProvideApiServiceFactory create(ApiServiceModule apiServiceModule, Provider<HeaderPreferences> provider) {
        return new ApiServiceModule_ProvideApiServiceFactory(apiServiceModule, provider);
    }

    public static WashApiService provideApiService(ApiServiceModule apiServiceModule, HeaderPreferences headerPreferences) {
        WashApiService washApiService = apiServiceModule.provideApiService(headerPreferences);
        // A null service is turned into a NullPointerException here rather than passed on to the
        // caller.
        Preconditions.checkNotNull(washApiService, "Cannot return null from a non-@Nullable @Provides method");
        return washApiService;
    }

    @Override
    public WashApiService get() {
        return provideApiService(this.module, this.clientProvider.get());
    }
}

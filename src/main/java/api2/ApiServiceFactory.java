/*
 * Supplies ApiService by passing HeaderPreferences from headerPrefProvider to
 * ApiModule.provideApiService. get() fetches the preferences first. The static provideApiService
 * then calls the module and throws a NullPointerException if it returns null. Nothing is cached,
 * so every get() calls the module again, which creates a fresh proxy with Retrofit.create.
 */
package api2;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<ApiService> {
    private final ApiModule module;
    private final Provider<HeaderPreferences> headerPrefProvider;

    public ApiServiceFactory(ApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.headerPrefProvider = headerPrefProvider;
    }

    public static ApiServiceFactory create(ApiModule module,
                                           Provider<HeaderPreferences> headerPrefProvider) {
        return new ApiServiceFactory(module, headerPrefProvider);
    }

    public static ApiService provideApiService(
            ApiModule instance, HeaderPreferences headerPreferences) {
        return Preconditions.checkNotNull(
                instance.provideApiService(headerPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiService get() {
        return provideApiService(module, headerPrefProvider.get());
    }
}

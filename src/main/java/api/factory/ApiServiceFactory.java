/*
 * Supplies UserAddressDetailApiService instances as a javax.inject Provider. Each get() pulls a
 * fresh HeaderPreferences from the injected provider and asks the held UserAddressModule to build
 * the service from it, with no caching here. The static provideApiService does the same work for
 * callers that already hold the preferences.
 */
package api.factory;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<UserAddressDetailApiService> {
    private final UserAddressModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public ApiServiceFactory(UserAddressModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ApiServiceFactory create(UserAddressModule module, Provider<HeaderPreferences> clientProvider) {
        return new ApiServiceFactory(module, clientProvider);
    }

    public static UserAddressDetailApiService provideApiService(UserAddressModule module, HeaderPreferences headerPreferences) {
        UserAddressDetailApiService userAddressDetailApiService = module.provideApiService(headerPreferences);
        // A null service from the module becomes a NullPointerException here, so get() never hands
        // back null.
        Preconditions.checkNotNull(userAddressDetailApiService, "Cannot return null from a non-@Nullable @Provides method");
        return userAddressDetailApiService;
    }

    @Override
    public UserAddressDetailApiService get() {
        return provideApiService(this.module, this.clientProvider.get());
    }
}

/*
 * Provider that hands out AddressService instances through ApiModule. Each get() takes a fresh
 * HeaderPreferences from the injected provider and asks the module to build the service again, so
 * nothing is cached here.
 */
package app.address;

import javax.inject.Provider;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Provider<AddressService>{
    private final ApiModule module;

    private final Provider<HeaderPreferences> clientProvider;

    public ApiServiceFactory(ApiModule module, Provider<HeaderPreferences> clientProvider){
        this.module = module;
        this.clientProvider = clientProvider;
    }


    public static ApiServiceFactory create(ApiModule module, Provider<HeaderPreferences> clientProvider){
        return new ApiServiceFactory(module, clientProvider);
    }

    /**
     * A null result from the module is rejected with a NullPointerException carrying this message
     * instead of being handed on.
     */
    public static AddressService provideApiService(
            ApiModule instance, HeaderPreferences preferences){
        return Preconditions.checkNotNull(
                instance.provideApiService(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressService get(){
        return provideApiService(module, clientProvider.get());
    }
}

/*
 * Adapts OptionApiModule.provideApiService to the Provider interface. get() takes
 * HeaderPreferences from its provider, lets the module build the Retrofit service from them and
 * rejects a null result. The static create and provideApiService give a component the same path
 * without an instance.
 */
package optionapi;

import api.ApiService;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the option ApiService. It caches nothing: every get() builds the service again from
 * the module and the current header preferences.
 */
public final class OptionApiModule_ProvideApiServiceFactory implements Provider<ApiService> {
    private final OptionApiModule module;
    /**
     * Supplies the HeaderPreferences that are passed to the module on each get().
     */
    private final Provider<HeaderPreferences> clientProvider;

    public OptionApiModule_ProvideApiServiceFactory(OptionApiModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static OptionApiModule_ProvideApiServiceFactory create(OptionApiModule module, Provider<HeaderPreferences> clientProvider) {
        return new OptionApiModule_ProvideApiServiceFactory(module, clientProvider);
    }

    public static ApiService provideApiService(OptionApiModule instance, HeaderPreferences client) {
        // A null service from the module throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiService get() {
        return provideApiService(module, clientProvider.get());
    }
}

/*
 * Adapts ReserveWaitingApiModule to a javax.inject Provider. get() takes header preferences from
 * its provider and passes them to the static provideReserveWaitingApiService, which asks the
 * module and checks the result.
 */
package reservewaitingapi;

import api.ReserveWaitingApiService;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReserveWaitingApiService from ReserveWaitingApiModule. Nothing is cached: each get()
 * builds a new service from the header preferences its provider gives at that moment.
 */
public final class ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory implements Provider<ReserveWaitingApiService> {
    private final ReserveWaitingApiModule module;
    /**
     * Asked once per get(), before the module is reached.
     */
    private final Provider<HeaderPreferences> headerPrefProvider;

    public ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory(ReserveWaitingApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.headerPrefProvider = headerPrefProvider;
    }

    @Override
    public ReserveWaitingApiService get() {
        return provideReserveWaitingApiService(module, headerPrefProvider.get());
    }

    /**
     * Only stores both arguments; no service is built until get().
     */
    public static ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory create(ReserveWaitingApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        return new ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory(module, headerPrefProvider);
    }

    /**
     * Lets a caller pass preferences directly, without a provider.
     */
    public static ReserveWaitingApiService provideReserveWaitingApiService(ReserveWaitingApiModule instance, HeaderPreferences headerPreferences) {
        // A null service from the module becomes a NullPointerException with this message instead
        // of reaching the caller.
        return Preconditions.checkNotNull(instance.provideReserveWaitingApiService(headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

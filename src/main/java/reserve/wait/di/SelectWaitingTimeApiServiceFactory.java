/*
 * Supplies ReserveWaitApi instances through ReserveWaitModule for Dagger injection. get() pulls
 * the header preferences from its provider on every call and passes them to the static method.
 * That method builds the client through the module and throws a NullPointerException if the module
 * returns null. Nothing is cached, so each get() builds a new Retrofit client.
 */
package reserve.wait.di;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class SelectWaitingTimeApiServiceFactory implements Provider<ReserveWaitApi> {
    private final ReserveWaitModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public SelectWaitingTimeApiServiceFactory(ReserveWaitModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static SelectWaitingTimeApiServiceFactory create(ReserveWaitModule module, Provider<HeaderPreferences> clientProvider) {
        return new SelectWaitingTimeApiServiceFactory(module, clientProvider);
    }

    public static ReserveWaitApi provideSelectWaitingTimeApiService(ReserveWaitModule instance, HeaderPreferences client) {
        return Preconditions.checkNotNull(
                instance.provideSelectWaitingTimeApiService(client),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public ReserveWaitApi get() {
        // Asks the provider again on each call, so it gets whatever header preferences that
        // provider currently supplies.
        return provideSelectWaitingTimeApiService(module, clientProvider.get());
    }
}

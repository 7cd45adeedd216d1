/*
 * Supplies OrderApi by taking HeaderPreferences from clientProvider and passing them to
 * OrderApiModule.provideApiService. Every get() fetches the preferences anew and calls the
 * module's client and Retrofit setup again, so this class caches nothing. A null from the module
 * raises a NullPointerException with the fixed message instead of being handed to the consumer.
 */
package app.order.api;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class OrderApiModule_ProvideApiServiceFactory implements Provider {
    private final OrderApiModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public OrderApiModule_ProvideApiServiceFactory(OrderApiModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static OrderApiModule_ProvideApiServiceFactory create(OrderApiModule module, Provider<HeaderPreferences> clientProvider) {
        return new OrderApiModule_ProvideApiServiceFactory(module, clientProvider);
    }

    /**
     * Static entry point for callers that already have the module and preferences. A null service
     * is routed through Preconditions.checkNotNull.
     */
    public static OrderApi provideApiService(OrderApiModule instance, HeaderPreferences client) {
        return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderApi get() {
        return provideApiService(module, clientProvider.get());
    }
}

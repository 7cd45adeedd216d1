/*
 * Supplies PaymentApi for injection: get() pulls HeaderPreferences from clientProvider and routes
 * them through the static provideApiService to PaymentApiModule. Every call therefore runs the
 * module's client and Retrofit setup again, with no caching here. The module must not return null,
 * since checkNotNull turns that into a NullPointerException carrying the fixed message.
 */
package app.payment.api2;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class PaymentApiModule_ProvideApiServiceFactory implements Provider {
    private final PaymentApiModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public PaymentApiModule_ProvideApiServiceFactory(PaymentApiModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static PaymentApiModule_ProvideApiServiceFactory create(PaymentApiModule module, Provider<HeaderPreferences> clientProvider) {
        return new PaymentApiModule_ProvideApiServiceFactory(module, clientProvider);
    }

    /**
     * Static entry point for callers that already have the module and preferences. A null service
     * is routed through Preconditions.checkNotNull.
     */
    public static PaymentApi provideApiService(PaymentApiModule instance, HeaderPreferences client) {
        return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentApi get() {
        return provideApiService(module, clientProvider.get());
    }
}

/*
 * Dagger-style provider that builds a PaymentApi by taking HeaderPreferences from its provider and
 * passing it to PaymentApiModule.
 */
package app.payment.di;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class PaymentApiFactory implements Provider {
    private final PaymentApiModule module;
    private final Provider<HeaderPreferences> clientProvider;
    public PaymentApiFactory(PaymentApiModule paymentApiModule,Provider<HeaderPreferences> client ) {
        this.module = paymentApiModule;
        this.clientProvider = client;
    }
    public static PaymentApiFactory create(PaymentApiModule module, Provider<HeaderPreferences> client) {
        return new PaymentApiFactory(module, client);
    }
    /**
     * Calls the module again on every get, with no caching here.
     */
    @Override
    public PaymentApi get() {
        return providePaymentMethodChooseApiService(module, clientProvider.get());
    }
    /**
     * A null result from the module raises a NullPointerException with the given message instead
     * of being returned.
     */
    public static PaymentApi providePaymentMethodChooseApiService(PaymentApiModule instance, HeaderPreferences headerPreferences) {
        return Preconditions.checkNotNull(
                instance.providePaymentMethodChooseApiService(headerPreferences),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

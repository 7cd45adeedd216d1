/*
 * Supplies a PaymentMethodChooseModel to Dagger. Each get() pulls a PaymentApi from the injected
 * provider and passes it to the module's provide method, which builds a new model every time. The
 * static helper turns a null result from the module into an immediate NullPointerException with
 * the quoted message, so null is never injected.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import javax.inject.Provider;

import app.payment.di.PaymentApi;
import dagger.internal.Preconditions;

public final class PaymentMethodChooseModelFactory implements Provider<PaymentMethodChooseModel> {
    private final PaymentMethodChooseModule module;
    private final Provider<PaymentApi> apiProvider;

    public PaymentMethodChooseModelFactory(PaymentMethodChooseModule module, Provider<PaymentApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static PaymentMethodChooseModelFactory create(PaymentMethodChooseModule module, Provider<PaymentApi> apiProvider) {
        return new PaymentMethodChooseModelFactory(module, apiProvider);
    }

    public static PaymentMethodChooseModel providePaymentMethodChooseModel(PaymentMethodChooseModule instance, PaymentApi paymentApi) {
        return Preconditions.checkNotNull(instance.providePaymentMethodChooseModel(paymentApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentMethodChooseModel get() {
        // The api provider is resolved on every call, not once at construction.
        return providePaymentMethodChooseModel(module, apiProvider.get());
    }
}

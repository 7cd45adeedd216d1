/*
 * Supplies the PaymentMethodChooseViewModel to Dagger. Each get() asks the model provider for a
 * model and passes it to the module's provide method, which constructs a new view model every
 * time. A null return from the module fails fast through Preconditions.checkNotNull with the
 * quoted message instead of being injected.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodChoosePresenterFactory implements Provider<PaymentMethodChooseViewModel> {
    private final PaymentMethodChooseModule module;

    private final Provider<PaymentMethodChooseModel> modelProvider;

    public PaymentMethodChoosePresenterFactory(PaymentMethodChooseModule module, Provider<PaymentMethodChooseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PaymentMethodChoosePresenterFactory create(PaymentMethodChooseModule module, Provider<PaymentMethodChooseModel> modelProvider) {
        return new PaymentMethodChoosePresenterFactory(module, modelProvider);
    }

    public static PaymentMethodChooseViewModel providePaymentMethodChoosePresenter(PaymentMethodChooseModule instance, PaymentMethodChooseModel paymentModel) {
        return Preconditions.checkNotNull(instance.providePaymentMethodChoosePresenter(paymentModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentMethodChooseViewModel get() {
        return providePaymentMethodChoosePresenter(module, modelProvider.get());
    }
}

/*
 * Dagger module for the payment-method screen: builds the model over the injected PaymentApi and
 * the view model over that model. The view model's constructor is package-private, so creation
 * goes through here.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import dagger.Module;
import dagger.Provides;

import app.payment.di.PaymentApi;

@Module
public class PaymentMethodChooseModule {
    @Provides
    public PaymentMethodChooseModel providePaymentMethodChooseModel(PaymentApi paymentApi) {
        return new PaymentMethodChooseModelImpl(paymentApi);
    }

    @Provides
    public PaymentMethodChooseViewModel providePaymentMethodChoosePresenter(PaymentMethodChooseModel paymentModel) {
        return new PaymentMethodChooseViewModel(paymentModel);
    }
}

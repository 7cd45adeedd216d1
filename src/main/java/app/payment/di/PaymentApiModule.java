/*
 * Creates the PaymentApi Retrofit service against ApiConfig.BASE_URL, using a client built from
 * the header preferences by the inherited NetworkModule helpers.
 */
package app.payment.di;

import app.base.NetworkModule;

import app.config.ApiConfig;

import app.prefs.HeaderPreferences;

/**
 * Api Service DI 의존성 주입 모듈
 */
public class PaymentApiModule extends NetworkModule {
    public PaymentApi providePaymentMethodChooseApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences)).create(PaymentApi.class);
    }
}

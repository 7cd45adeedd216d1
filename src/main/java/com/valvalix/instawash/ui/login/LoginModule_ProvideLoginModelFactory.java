/*
 * Adapts LoginModule.provideLoginModel to a Provider. Each get takes an ApiService from
 * apiProvider and calls the module, so every call builds a new LoginModelImpl.
 */
package com.valvalix.instawash.ui.login;

import app.di.api2.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Provider<LoginApi> {
  private final LoginModule module;

  private final Provider<ApiService> apiProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<ApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginModel(module, apiProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<ApiService> apiProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, apiProvider);
  }

  /**
   * get uses this static form, which throws NullPointerException with the given message if the
   * module method returns null.
   */
  public static LoginApi provideLoginModel(LoginModule instance, ApiService api) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}

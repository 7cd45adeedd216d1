/*
 * Adapts LoginModule.provideLoginPresenter to a Provider. Each get resolves a LoginApi from
 * loginModelProvider first, then has the module wrap it in a new LoginPresenterImpl.
 */
package com.valvalix.instawash.ui.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Provider<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginApi> loginModelProvider;

  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module, Provider<LoginApi> loginModelProvider) {
    this.module = module;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // The model is obtained before the presenter is built, so if resolving the model fails, no
    // presenter is created.
    return provideLoginPresenter(module, loginModelProvider.get());
  }

  public static LoginModule_ProvideLoginPresenterFactory create(
      LoginModule module, Provider<LoginApi> loginModelProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, loginModelProvider);
  }

  /**
   * Same null check as the model factory: a null from the module ends in NullPointerException
   * instead of a null presenter.
   */
  public static LoginPresenter provideLoginPresenter(LoginModule instance, LoginApi loginModel) {
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(loginModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

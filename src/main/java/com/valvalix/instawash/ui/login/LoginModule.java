/*
 * Supplies the login dependencies: an ApiService is wrapped in LoginModelImpl, and that LoginApi
 * is wrapped in LoginPresenterImpl.
 */
package com.valvalix.instawash.ui.login;

import app.di.api2.ApiService;

public class LoginModule {

    public LoginApi provideLoginModel(final ApiService apiService) {
        return new LoginModelImpl(apiService);
    }

    public LoginPresenter provideLoginPresenter(final LoginApi loginModel) {
        return new LoginPresenterImpl(loginModel);
    }
}

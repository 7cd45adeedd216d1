/*
 * Builds the screen's model around an AddressService and the presenter around that model, with
 * ProfilePresenterImpl as the concrete presenter.
 */
package com.valvalix.instawash.ui.join.profile;

import app.address.AddressService;

/**
 * JoinProfile Presenter & Model provide
 */
public class JoinProfileModule {
    public JoinProfileModel provideJoinProfileModel(AddressService apiService) {
        return new JoinProfileModelImpl(apiService);
    }

    public JoinProfilePresenter provideJoinProfilePresenter(JoinProfileModel model) {
        return new ProfilePresenterImpl(model);
    }
}

/*
 * Builds the pieces of the before-wash detail screen: the model wraps a WashApi, and the presenter
 * returned is a ReserveInfoPresenter over that model.
 */
package com.valvalix.instawash.ui.reserve.info;

import app.network.api.WashApi;

public class ReserveDetailBeforeWashModule {

    public ReserveDetailBeforeWashModule(){}

    public ReserveDetailBeforeWashModel provideReserveDetailBeforeWashModel(WashApi api)
    {
        return new ReserveDetailBeforeWashModelImpl(api);
    }

    public ReserveDetailBeforeWashPresenter provideReserveDetailBeforeWashPresenter(ReserveDetailBeforeWashModel model)
    {
        return new ReserveInfoPresenter(model);
    }
}

/*
 * Builds the model around the order API service and the presenter around that model, so the
 * presenter reaches the network only through the model.
 */
package com.valvalix.instawash.ui.order.modify;

import app.network.ModifyOrderApi;

public class OrderModifyModule {
    public OrderModifyModel provideOrderModifyModel(ModifyOrderApi service){
        return new OrderModifyModelImpl(service);
    }

    public OrderModifyPresenter provideOrderModifyPresenter(OrderModifyModel model){
        return new ModifyOrderPresenterImpl(model);
    }
}

/*
 * Builds the screen's objects in dependency order: an OrderActionApi becomes an
 * EmployeeWashStatusModelImpl, and that model becomes an OrderStatusPresenterImpl. Each call
 * returns a new instance.
 */
package com.valvalix.instawash.ui.wash.order.status;

import app.network.api2.OrderActionApi;

public class EmployeeWashStatusModule {
    public EmployeeWashStatusModule() {
    }

    public EmployeeWashStatusModel provideEmployeeWashStatusModel(final OrderActionApi api) {
        return new EmployeeWashStatusModelImpl(api);
    }

    public EmployeeWashStatusPresenter provideEmployeeWashStatusPresenter(final EmployeeWashStatusModel model) {
        return new OrderStatusPresenterImpl(model);
    }
}

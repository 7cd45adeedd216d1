/*
 * Dagger module methods that build the screen's model from the application context and OrderApi,
 * and its presenter from that model; each call returns a new object.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import android.content.Context;

import javax.inject.Named;

import app.network.api2.OrderApi;

public class EmployeeWashAddPhotoModule {

    public EmployeeWashAddPhotoModel provideEmployeeWashAddPhotoModel(@Named("ApplicationContext") Context appContext, OrderApi orderApi) {
        return new EmployeeWashAddPhotoModelImpl(appContext, orderApi);
    }

    public EmployeeWashAddPhotoPresenter provideEmployeeWashAddPhotoPresenter(EmployeeWashAddPhotoModel model) {
        return new PhotoPresenterImpl(model);
    }
}

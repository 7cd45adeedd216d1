/*
 * Adapts the HMGCarsDataSource interface onto CarApi. Both methods forward their arguments
 * unchanged and return the API's Observable, so scheduling, subscription and error handling are
 * left to the caller.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import app.base.ApiResponse;
import datasource.HMGCarsDataSource;

import car.CarApi;
import car.CarListResponse;

import io.reactivex.Observable;

public class HMGCarsRemoteDataSource implements HMGCarsDataSource {

    private CarApi api;

    /**
     * Package-private, so only code in this package, such as HMGCarsModule, can create instances.
     */
    HMGCarsRemoteDataSource(CarApi api) {
        this.api = api;
    }

    @Override
    public Observable<ApiResponse> connectCar(String hmgType, int userId, String carId, int userCarInfoId) {
        return api.connectCar(hmgType, userId, carId, userCarInfoId);
    }

    @Override
    public Observable<CarListResponse> getCars(String hmgType, int userId) {
        return api.getCars(hmgType, userId);
    }
}

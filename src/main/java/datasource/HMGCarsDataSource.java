package datasource;

import app.base.ApiResponse;

import car.CarListResponse;

import io.reactivex.Observable;

/**
 * Source of a user's HMG connected cars for HMGCarsViewModel; HMGCarsRemoteDataSource reads them
 * from the server.
 */
public interface HMGCarsDataSource {

    Observable<ApiResponse> connectCar(String hmgType, int userId, String carId, int userCarInfoId);

    Observable<CarListResponse> getCars(String hmgType, int userId);
}

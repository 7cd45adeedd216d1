/*
 * Asynchronous car operations for a user: listing their cars and connecting a car under a name.
 */
package app.car;

import app.base.ApiResponse;

import car.CarListResponse;

import reactive.AsyncResult;

public interface CarApi {

    AsyncResult<CarListResponse> getCars(String userId, int phoneTail);

    AsyncResult<ApiResponse> connectCar(String userId, final int carId, final String name, final int setFlag);
}

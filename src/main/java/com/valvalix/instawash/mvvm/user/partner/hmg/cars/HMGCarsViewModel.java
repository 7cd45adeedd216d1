/*
 * Holds the HMG car list and the connect-car result for the car screen. Each request method runs a
 * data-source call on the io scheduler and delivers the result on the main thread. Each adds its
 * subscription to the base-class disposable. Both raise the progress flag on subscribe and lower
 * it on error or completion, and errors are passed to handleError.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import androidx.databinding.ObservableArrayList;

import datasource.HMGCarsDataSource;

import car.CarInfo;

import com.valvalix.instawash.mvvm.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.AsyncSubject;

public class HMGCarsViewModel extends BaseViewModel {

    /**
     * Being an ObservableArrayList, changes to it are reported to data-binding list listeners; a
     * successful load replaces its contents.
     */
    public final ObservableArrayList<CarInfo> cars = new ObservableArrayList<>();

    private String tag = HMGCarsViewModel.class.getSimpleName();
    private HMGCarsDataSource dataSource;

    /**
     * An AsyncSubject emits only its last value, and only after onComplete, to subscribers present
     * then or later. Once completed it ignores further onNext calls, so a second successful
     * connect notifies nobody.
     */
    public final AsyncSubject<Boolean> isConnected = AsyncSubject.create();

    HMGCarsViewModel(HMGCarsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void requestConnectCar(String hmgType, int userId, String carId, int userCarInfoId) {

        disposable.add(dataSource.connectCar(hmgType, userId, carId, userCarInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    progressSubject.onNext(true);
                })
                .subscribe(response -> {
                    // onNext must be followed by onComplete; without it the AsyncSubject would
                    // never deliver true.
                    isConnected.onNext(true);
                    isConnected.onComplete();
                }, error -> {
                    new StringBuilder().append("connectHmgCar : ").append(error);
                    progressSubject.onNext(false);
                    handleError(error);
                }, () -> {
                    progressSubject.onNext(false);
                }));
    }

    public void requestHmgCars(String hmgType, int userId) {


        disposable.add(dataSource.getCars(hmgType, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    progressSubject.onNext(true);
                })
                .subscribe(response -> {
                    // Clearing first makes a repeated request replace the previous list instead of
                    // appending to it.
                    cars.clear();
                    cars.addAll(response.getCars());
                }, error -> {
                    new StringBuilder().append("getHmgCars : ").append(error);
                    progressSubject.onNext(false);
                    handleError(error);
                }, () -> {
                    progressSubject.onNext(false);
                }));
    }
}

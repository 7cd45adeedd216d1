/*
 * Holds the overtime screen's state and talks to the repository: it loads one date range of days,
 * keeps the prev and next keys for paging, and adds or deletes entries. Every request raises the
 * progress flag when subscribed. A successful add or delete reloads the current dateId, and the
 * list load clears the flag on completion or error. Every request carries the userId given through
 * setUserId, and its subscription goes into the inherited disposable.
 */
package com.valvalix.instawash.mvvm.employee.more.overtime;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.base.ApiResponse;

import com.valvalix.instawash.mvvm.BaseViewModel;

import io.reactivex.disposables.Disposable;

import employee.overtime.api.HolidayDay;
import employee.overtime.api.HolidayPage;

import overtimerepository.OvertimeRepository;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmployeeOvertimeViewModel extends BaseViewModel {
    private String tag = "EmployeeOverTimeViewModel";

    /**
     * Set from each loaded page, and stays null until the first load finishes.
     */
    private String dateId = null;
    public final ObservableArrayList<HolidayDay> days = new ObservableArrayList<>();
    public final ObservableField<String> dateTitle = new ObservableField<>();

    /**
     * Paging keys from the last loaded page. A null key means there is no page in that direction,
     * and the matching click handler then does nothing.
     */
    private String prevDateKey = null;
    private String nextDateKey = null;

    /**
     * -1 marks an unset user. Both paging clicks check userId >= 0 before loading.
     */
    private int userId = -1;
    private OvertimeRepository repository;

    EmployeeOvertimeViewModel(OvertimeRepository repository){
        this.repository = repository;
    }

    String getSelectedDateId() {
        return dateId;
    }

    public void onClickNext(View v) {
        if (nextDateKey != null && userId >= 0) {
            requestOvertimes(nextDateKey);
        }
    }

    public void onClickPrev(View v) {
        if (prevDateKey != null && userId >= 0) {
            requestOvertimes(prevDateKey);
        }
    }

    private void onAddOvertimeStart(Disposable d) throws Exception {
        progressSubject.onNext(true);
    }

    private void onAddOvertimeSuccess(ApiResponse response) throws Exception {
        // Reloads with the dateId of the last loaded page, so the list shows the entry just added.
        requestOvertimes(dateId);
    }

    private void onAddOvertimeError(Throwable throwable) throws Exception {
        // error description is built but not used
        new StringBuilder().append("requestAddOvertime : ").append(throwable);
        progressSubject.onNext(false);
        handleError(throwable);
    }

    public void requestAddOvertime(String dateId, int minutes) {
        disposable.add(
            repository.addOvertime(userId, dateId, minutes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onAddOvertimeStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddOvertimeSuccess, this::onAddOvertimeError)
        );
    }

    private void onDeleteOvertimeStart(Disposable d) throws Exception {
        progressSubject.onNext(true);
    }

    private void onDeleteOvertimeSuccess(ApiResponse response) throws Exception {
        // Runs the same reload as after an add, so the deleted entry drops out of the list.
        requestOvertimes(dateId);
    }

    private void onDeleteOvertimeError(Throwable throwable) throws Exception {
        // error description is built but not used
        new StringBuilder().append("requestDeleteOvertime : ").append(throwable);
        progressSubject.onNext(false);
        handleError(throwable);
    }

    public void requestDeleteOvertime(int overTimeId) {
        disposable.add(
            repository.deleteOvertime(userId, overTimeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onDeleteOvertimeStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteOvertimeSuccess, this::onDeleteOvertimeError)
        );
    }

    private void onOvertimesStart(Disposable d) throws Exception {
        progressSubject.onNext(true);
    }

    private void onOvertimesLoaded(HolidayPage page) throws Exception {
        dateId = page.getDateId();

        prevDateKey = page.getPrevDateKey();
        nextDateKey = page.getNextDateKey();

        // The list is replaced, not appended to, so paging shows only the new range's days.
        days.clear();
        days.addAll(page.getDays());

        // The title needs at least two days; with one day or none it keeps its last value. With
        // seven days, it joins the first and seventh days' short formats with " ~ ".
        if (days.size() > 1) {
            dateTitle.set(String.format(Locale.getDefault(), "%s ~ %s",
                days.get(0).getDaySimpleFormat(),
                days.get(days.size()-1).getDaySimpleFormat())
            );
        }
    }

    private void onOvertimesError(Throwable throwable) throws Exception {
        // error description is built but not used
        new StringBuilder().append("getOvertime : ").append(throwable);
        progressSubject.onNext(false);
        handleError(throwable);
    }

    private void onOvertimesComplete() throws Exception {
        // Only the list load clears progress on success. Add and delete leave it raised until the
        // reload they trigger completes.
        progressSubject.onNext(false);
    }

    public void requestOvertimes(String dateId) {
        disposable.add(
            repository.getOvertimes(userId, dateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onOvertimesStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOvertimesLoaded, this::onOvertimesError, this::onOvertimesComplete)
        );
    }

    public void setUserId(int id) {
        userId = id;
    }
}

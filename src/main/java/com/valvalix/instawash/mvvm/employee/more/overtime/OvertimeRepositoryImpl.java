/*
 * Implements OvertimeRepository by passing each call straight to the OvertimeApi client, with no
 * caching or mapping. It returns the client's Observables unchanged, so the caller chooses the
 * threading. The view model subscribes on io and observes on the main thread.
 */
package com.valvalix.instawash.mvvm.employee.more.overtime;

import app.base.ApiResponse;

import io.reactivex.Observable;

import employee.overtime.api.HolidayPage;
import employee.overtime.api.OvertimeApi;

import overtimerepository.OvertimeRepository;

public class OvertimeRepositoryImpl implements OvertimeRepository {
    private OvertimeApi client;

    OvertimeRepositoryImpl(OvertimeApi client) {
        this.client = client;
    }

    @Override public Observable<ApiResponse> addOvertime(int userId, String dateId, int addTime) {
        return client.addOverTime(userId, dateId, addTime);
    }

    @Override public Observable<ApiResponse> deleteOvertime(int userId, int overtimeId) {
        return client.deleteOverTime(userId, overtimeId);
    }

    @Override public Observable<HolidayPage> getOvertimes(int userId, String dateId) {
        return client.getOverTimeResponse(userId, dateId);
    }
}

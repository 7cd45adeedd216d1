package com.valvalix.instawash.mvvm.employee.more.overtime;

import app.base.ApiResponse;

import dh.t_2;

import employee.overtime.api.HolidayPage;
import employee.overtime.api.OvertimeApi;

import overtimerepository.OvertimeRepository;

/**
 * Pass-through to OvertimeApi. Each stream is returned as the client built it, so the caller picks
 * threads and handles errors.
 */
public class OvertimeRepositoryImpl implements OvertimeRepository {
    private OvertimeApi client;

    OvertimeRepositoryImpl(OvertimeApi client) {
        this.client = client;
    }

    @Override public t_2<ApiResponse> addOvertime(int userId, String dateId, int addTime) {
        return client.addOverTime(userId, dateId, addTime);
    }

    @Override public t_2<ApiResponse> deleteOvertime(int userId, int overtimeId) {
        return client.deleteOverTime(userId, overtimeId);
    }

    @Override public t_2<HolidayPage> getOvertimes(int userId, String dateId) {
        return client.getOverTimeResponse(userId, dateId);
    }
}

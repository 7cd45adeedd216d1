package overtimerepository;

import app.base.ApiResponse;

import employee.overtime.api.HolidayPage;

import io.reactivex.Observable;

/**
 * Source of an employee's overtime days: one page per date key, and adding or deleting one entry.
 */
public interface OvertimeRepository {
    Observable<ApiResponse> addOvertime(int userId, String dateId, int addTime);

    Observable<ApiResponse> deleteOvertime(int userId, int overtimeId);

    Observable<HolidayPage> getOvertimes(int userId, String dateId);
}

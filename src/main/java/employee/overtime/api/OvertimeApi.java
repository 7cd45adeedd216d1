package employee.overtime.api;

import dh.t_2;

import app.base.ApiResponse;

import el.f_2;
import el.o_2;
import el.s_2;
import el.c_2;
import el.e_2;
import el.b_2;

/**
 * Every path fills userId from tbEmployeeId. deleteOverTime also needs the id of one overtime
 * entry.
 */
public interface OvertimeApi
{
	@f_2("users/employees/{userId}/overtimes")
	t_2<HolidayPage> getOverTimeResponse(@s_2("userId") int tbEmployeeId, @el.t_2("dateId") String dateId);

	@e_2
	@o_2("users/employees/{userId}/overtimes")
	t_2<ApiResponse> addOverTime(@s_2("userId") int tbEmployeeId, @c_2("dateId") String dateId, @c_2("duration") int overTimeDuration);

	@b_2("users/employees/{userId}/overtimes/{overtimeId}")
	t_2<ApiResponse> deleteOverTime(@s_2("userId") int tbEmployeeId, @s_2("overtimeId") int overTimeId);
}

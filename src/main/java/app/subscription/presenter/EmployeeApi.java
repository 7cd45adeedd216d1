package app.subscription.presenter;

import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.communicator.data.subscription.EmployeeResponse;
import com.valvalix.instawash.communicator.data.subscription.HourData;

import el.f_2;
import el.t_2;
import el.u_2;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public interface EmployeeApi {

    @f_2("wash/subscription/employees")
    Call<EmployeeResponse> repoEmployees(@u_2 HashMap<String, Object> map);

    /**
     * The parameter is passed through as a String, exactly as given.
     */
    @f_2("wash/subscription/hours/")
    Call<HourData> repoHours(@t_2("ORDER_OUTSIDE_YN") String orderOutsideYn);

    /**
     * onFailed is shared by the employee and hour requests.
     */
    interface EmployeeListener {

        void onEmployeesLoaded(ArrayList<ReserveEmployeeData> employees);

        void onFailed(String message);

        void onHoursLoaded(ArrayList<String> hours);

    }

}

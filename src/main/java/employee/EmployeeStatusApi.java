package employee;

import com.valvalix.instawash.communicator.data.UserData;

import el.c_2;
import el.e_2;
import el.p_2;
import el.s_2;

import retrofit2.Call;

public interface EmployeeStatusApi
{
	@e_2
	@p_2("users/employees/{tbUserId}/status")
	Call<UserData> repoActive(@s_2("tbUserId") int tbUserId, @c_2("STATUS") String status);

	/**
	 * Receives the outcome of repoActive. onActiveYn gets the status that was sent.
	 */
	interface ActiveStatusListener
	{
		void onActiveYn(String stateCode);

		void onActiveFailed(String message);
	}
}

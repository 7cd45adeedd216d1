/*
 * Declares a Retrofit form-encoded PUT that sends a STATUS field for one employee id and returns
 * UserData. It also declares the callback pair that reports the outcome.
 */
package employee;

import com.valvalix.instawash.communicator.data.UserData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface EmployeeStatusApi
{
	@FormUrlEncoded
	@PUT("users/employees/{tbUserId}/status")
	Call<UserData> repoActive(@Path("tbUserId") int tbUserId, @Field("STATUS") String status);

	interface ActiveStatusListener
	{
		void onActiveYn(String stateCode);

		void onActiveFailed(String message);
	}
}

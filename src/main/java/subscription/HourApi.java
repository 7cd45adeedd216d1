/*
 * Retrofit call that fetches the selectable visit hours, passing outsideYn as the ORDER_OUTSIDE_YN
 * query parameter.
 */
package subscription;

import com.valvalix.instawash.communicator.data.subscription.HourData;

import retrofit2.Call;
import retrofit2.http.Query;

public interface HourApi {

	Call<HourData> getHours(@Query("ORDER_OUTSIDE_YN") String outsideYn);
}

package hmg;

import com.valvalix.instawash.http.user.partner.hmg.main.HMGMainCarResponse;
import com.valvalix.instawash.http.user.partner.hmg.main.HMGUserParkingResponse;
import com.valvalix.instawash.http.user.partner.hmg.main.HMGMainResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * The HMG home's endpoints and the callbacks HmgApiClient delivers them through.
 */
public interface HmgApiCallbacks {

    /**
     * Connected HMG cars of the user.
     */
    @GET("partners/hmg/users/{tbUserId}/main/cars")
    Call<HMGMainResponse> repoCars(@Path("tbUserId") int tbUserId);

    /**
     * Where the car is parked. The query carries USE_LOCATION ("Y"/"N") and, with "Y", the
     * device's LAT and LON.
     */
    @GET("partners/hmg/{hmgType}/users/{tbUserId}/cars/{hmgCarId}/parking")
    Call<HMGUserParkingResponse> repoParkingLocation(@Path("hmgType") String hmgType,
                                                     @Path("tbUserId") int tbUserId,
                                                     @Path("hmgCarId") String hmgCarId,
                                                     @QueryMap Map<String, String> query);

    interface HmgApiListener {
        void onCars(ArrayList<HMGMainCarResponse> cars);
        void onFailed(String message);
        void onParkingLocation(HMGUserParkingResponse location, String hmgType);
        void onFailedParkingLocation(String message, String hmgType);
    }
}

/*
 * Declares a GET call that sends a latitude and longitude as query parameters, and a listener that
 * takes back an area id and a subarea id or a failure message.
 */
package app.subscription.presenter;

import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

public interface ModifyCheckApi {
    @GET("wash/subscription/orders/modify/check")
    Call<JsonObject> repoModifyCheck(@Query("ORDER_LATITUDE") double latitude, @Query("ORDER_LONGITUDE") double longitude);

    interface ModifyCheckListener {
        void onCheckSuccess(int areaId, int subAreaId);

        void onCheckFailed(String message);
    }
}

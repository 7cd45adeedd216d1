/*
 * Retrofit calls that change goods options on an existing order, identified by the order number in
 * the path. Both send the map entries as form fields and return a ModifyTryOrder, one posting to
 * the try endpoint and one to the done endpoint.
 */
package app.network;

import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ModifyOrderApi {
    @FormUrlEncoded
    @POST("wash/orders/{orderNo}/modify/goodsoptions/try")
    Call<ModifyTryOrder> modifyTry(@Path("orderNo") String order_no,
            @FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("wash/orders/{orderNo}/modify/goodsoptions/done")
    Call<ModifyTryOrder> modifyDone(@Path("orderNo") String order_no,
            @FieldMap HashMap<String, Object> data);
}

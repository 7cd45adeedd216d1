package app.subscription.presenter;

import com.google.gson.JsonObject;

import el.f_2;
import el.t_2;

import retrofit2.Call;

public interface ModifyCheckApi {
    @f_2("wash/subscription/orders/modify/check")
    Call<JsonObject> repoModifyCheck(@t_2("ORDER_LATITUDE") double latitude, @t_2("ORDER_LONGITUDE") double longitude);

    interface ModifyCheckListener {
        /**
         * subAreaId is -1 when the server gives none.
         */
        void onCheckSuccess(int areaId, int subAreaId);

        void onCheckFailed(String message);
    }
}

/*
 * Declares the two goods endpoints as Retrofit calls, and each returned Call runs only when
 * executed or enqueued.
 */
package api2;

import com.valvalix.instawash.http.wash.goods.model.GoodsDetailResponse;
import com.valvalix.instawash.http.wash.goods.model.GoodsSectionsResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import retrofit2.Call;

import java.util.HashMap;

public interface ApiService {
    /**
     * For example, getGoods(3, a map holding page=1) requests wash/goods/3/sections?page=1
     * relative to the base URL, and each map entry becomes one query parameter.
     */
    @GET("wash/goods/{group_goods_id}/sections")
    Call<GoodsSectionsResponse> getGoods(@Path("group_goods_id") int group_goods_id,
                                         @QueryMap HashMap<String, Object> options);

    @GET("wash/goods/{tbGoodsId}/detail")
    Call<GoodsDetailResponse> getGoodsDetail(@Path("tbGoodsId") int tbGoodsId);
}

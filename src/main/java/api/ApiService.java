package api;

import com.valvalix.instawash.http.wash.option.model.OptionDetailResponse;
import com.valvalix.instawash.http.wash.option.model.Options;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Option calls of the wash order (the option screen): the options of one goods, and the detail of
 * one option. Paths are relative to ApiConfig.BASE_URL, beside the goods calls of api2.ApiService.
 */
public interface ApiService {
    /**
     * Each map entry becomes a query parameter (COUNTRY_CODE, TB_USER_ID, TB_AREA_ID, …).
     */
    @GET("wash/goods/{tbGoodsId}/options")
    Call<Options> getOptions(@Path("tbGoodsId") int tbGoodsId,
                             @QueryMap HashMap<String, Object> options);

    @GET("wash/goods/{tbGoodsId}/options/{optionId}/detail")
    Call<OptionDetailResponse> getOptionDetail(@Path("tbGoodsId") int tbGoodsId,
                                               @Path("optionId") int optionId);
}

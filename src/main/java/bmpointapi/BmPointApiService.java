package bmpointapi;

import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the membership-card (BM) point lookup. BmPointRepositoryImpl fills the
 * fields CARD_NUMBER and CARD_PW.
 */
public interface BmPointApiService {

    @FormUrlEncoded
    @POST("wash/payment/bm/point")
    Observable<BmPointData> getBlueMembersPoint(@FieldMap Map<String, String> params);
}

/*
 * Retrofit interface for two form-encoded POST calls. One validates points from a user ID, a
 * password and a card number and returns PointValidateData. The other calculates prices from a
 * caller-built field map and returns CalculateData. Each call returns an RxJava Observable.
 */
package app.porsche

import com.valvalix.instawash.communicator.data.wash.prices.CalculateData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

interface PorschePointApiService {
    // 포르쉐 포인트 유효성 검사
    @FormUrlEncoded
    @POST("wash/payment/porsche/point/validate")
    fun requestValidate(
        @Field("USER_ID") userId: String,
        @Field("USER_PW") userPw: String,
        @Field("CARD_NO") cardNo: String
    ): Observable<PointValidateData>

    // 가격 정보 조회
    @FormUrlEncoded
    @POST("wash/prices/calculate")
    fun getPrices(
        @FieldMap map: HashMap<String, Any>
    ): Observable<CalculateData>
}

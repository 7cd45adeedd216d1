package app.porsche

import com.valvalix.instawash.communicator.data.wash.prices.CalculateData
import dh.t_2
import el.c_2
import el.d_2
import el.e_2
import el.o_2
import java.util.HashMap

/**
 * The field names in the annotations (USER_ID, USER_PW, CARD_NO) stay fixed when the Kotlin
 * parameters are renamed.
 */
interface PorschePointApiService {
    // 포르쉐 포인트 유효성 검사
    @e_2
    @o_2("wash/payment/porsche/point/validate")
    fun requestValidate(
        @c_2("USER_ID") userId: String,
        @c_2("USER_PW") userPw: String,
        @c_2("CARD_NO") cardNo: String
    ): t_2<PointValidateData>

    // 가격 정보 조회
    @e_2
    @o_2("wash/prices/calculate")
    fun getPrices(
        @d_2 map: HashMap<String, Any>
    ): t_2<CalculateData>
}

/*
 * Turns a PorschePointRequestPriceData into the flat form-parameter map the price endpoint takes,
 * and passes validation requests unchanged to PorschePointApiService. Each optional field adds its
 * key only when it is non-null, so the server gets absent keys rather than nulls.
 */
package app.di.porschepoint

import com.valvalix.instawash.communicator.data.wash.prices.CalculateData
import com.valvalix.instawash.http.payment.porsche_point.PorschePointRequestPriceData
import io.reactivex.Observable
import javax.inject.Inject
import app.porsche.PointValidateData
import app.porsche.PorschePointApiService

class PorschePointModelImpl @Inject constructor(private val porschePointApiService: PorschePointApiService) :
    PorschePointModel {
    override fun getPrices(data: PorschePointRequestPriceData): Observable<CalculateData> {
        val params = hashMapOf<String, Any>(
            "USE_POINT" to data.mileageUse
        )

        data.bmPoint?.let {
            params["BM_POINT_USE"] = it.point
        }

        data.goods?.let {
            params["GOODS_ID"] = it.goodsId
            params["TB_GOODS_ID"] = it.id
        }
        data.orderCountryCode?.let {
            params["COUNTRY_CODE"] = it
        }
        // Options become indexed key pairs with string values. Two options with ids 5 and 7 and
        // quantities 1 and 2 give OPTION_CODE[0]="5", OPTION_QUANTITY[0]="1", OPTION_CODE[1]="7",
        // OPTION_QUANTITY[1]="2". An empty list adds no keys.
        data.options?.let {
            it.forEachIndexed { index, option ->
                params.put(
                    "OPTION_CODE[" + index + "]",
                    "" + option.id
                )
                params.put(
                    "OPTION_QUANTITY[" + index + "]",
                    "" + option.optionQuantity
                )
            }
        }

        data.coupon?.let {
            params["TB_WASH_COUPON_ID"] = it.id
        }
        data.percentCoupon?.let {
            params["TB_PERCENT_COUPON_ID"] = it.id
        }

        // Location, order type and car info id are always written, like USE_POINT, unlike the
        // optional keys around them.
        params["LAT"] = data.userLat
        params["LON"] = data.userLng
        params["ORDER_TYPE"] = data.orderType
        data.paymentCode?.let {
            params["PAYMENT_METHOD_CODE"] = it
        }
        params["TB_USER_CARINFO_ID"] = data.tbUserCarinfoId
        data.porschePointData?.let {
            params["USE_PORSCHE_POINT_YN"] = it.usePorschePointYn
        }

        return porschePointApiService.getPrices(params)
    }

    override fun requestValidate(userId: String, userPw: String, cardNo: String): Observable<PointValidateData> {
        return porschePointApiService.requestValidate(userId, userPw, cardNo)
    }
}

/*
 * Declares the two Porsche point calls: a price calculation from request data, and a validity
 * check from user credentials and card number, both returned as Observables.
 */
package app.di.porschepoint

import com.valvalix.instawash.communicator.data.wash.prices.CalculateData
import com.valvalix.instawash.http.payment.porsche_point.PorschePointRequestPriceData
import io.reactivex.Observable
import app.porsche.PointValidateData

interface PorschePointModel {
    /* 포인트 가격 조회 */
    fun getPrices(porschePointRequestPriceData: PorschePointRequestPriceData): Observable<CalculateData>
    /* 포인트 유효성 조회 */
    fun requestValidate(userId: String, userPw: String, cardNo: String): Observable<PointValidateData>
}

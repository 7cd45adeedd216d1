package app.norlavex

import washmapapi.NorlaVexApiService
import io.reactivex.Observable
import javax.inject.Inject
import app.order.model.OrderResponse

class NorlaVexModelImpl @Inject constructor(
    private val norlaVexApiService: NorlaVexApiService
) : NorlaVexModel {

    override fun requestOrder(orderNo: String): Observable<OrderResponse> {
        // Delegates to NorlaVexApiService as is, with no mapping or caching.
        return norlaVexApiService.getWashOrderInfo(orderNo)
    }
}

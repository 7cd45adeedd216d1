package app.norlavex

import api.WashApiService
import dh.t_2
import javax.inject.Inject
import app.order.model.OrderResponse

class NorlaVexModelImpl @Inject constructor(
    private val norlaVexApiService: WashApiService
) : NorlaVexModel {

    override fun requestOrder(orderNo: String): t_2<OrderResponse> {
        // Delegates to WashApiService as is, with no mapping or caching.
        return norlaVexApiService.getWashOrderInfo(orderNo)
    }
}

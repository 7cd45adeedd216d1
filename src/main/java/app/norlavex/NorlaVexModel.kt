package app.norlavex

import dh.t_2
import app.order.model.OrderResponse

interface NorlaVexModel {

    /**
     * Returns the call for a single order, looked up by its order number.
     */
    fun requestOrder(orderNo: String): t_2<OrderResponse>
}

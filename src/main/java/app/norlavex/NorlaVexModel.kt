/*
 * Fetches one order's details by order number as an RxJava Observable.
 */
package app.norlavex

import io.reactivex.Observable
import app.order.model.OrderResponse

interface NorlaVexModel {

    fun requestOrder(orderNo: String): Observable<OrderResponse>
}

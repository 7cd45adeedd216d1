/*
 * Gson model holding the order list read from an "orders" field.
 */
package app.order

import com.valvalix.instawash.communicator.data.OrderData
import com.google.gson.annotations.SerializedName

class OrderDataList {
    @SerializedName("orders")
    var orderDatas: ArrayList<OrderData?>? = null
}

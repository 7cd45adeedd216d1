/*
 * Turns an integer order type into OrderType: 0 gives DIRECT and any other value, negatives
 * included, gives RESERVE.
 */
package app.util2

import com.valvalix.instawash.common.util.OrderType

class OrderTypeMapper {
    companion object {
        fun getOrderTypeString(orderType: Int): OrderType =
            if (orderType == 0) OrderType.DIRECT else OrderType.RESERVE
    }
}

package app.order.api;

import app.order.model.OrderResponse;

import dh.t_2;

import el.f_2;
import el.s_2;

public interface OrderApi {
    /**
     * Reads the order at the v2 orders path for orderNo. It returns t_2, not Call.
     */
    @f_2("wash/api/v2/orders/{orderNo}")
    t_2<OrderResponse> getCancelOrder(@s_2("orderNo") String orderNo);
}

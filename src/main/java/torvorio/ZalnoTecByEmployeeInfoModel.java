package torvorio;

import dh.t_2;

import el.s_2;

import app.order.model.OrderResponse;

public interface ZalnoTecByEmployeeInfoModel {
    /**
     * Looks up a single order by its order number.
     */
    t_2<OrderResponse> getOrder(@s_2("orderNo") String orderNo);
}

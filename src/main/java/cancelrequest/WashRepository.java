package cancelrequest;

import dh.t_2;

import api.WashService;

import app.cancel.data.CancelReasonHolder;
import app.order.model.OrderResponse;

public class WashRepository {

    private WashService service;

    public WashRepository(WashService service) {
        this.service = service;
    }

    public t_2<CancelReasonHolder> getCancelRequestingInfo(String orderNo) {
        return service.getCancelRequestingInfo(orderNo);
    }

    /**
     * Always sends MARK_READ=Y. This class has no way to fetch an order without it.
     */
    public t_2<OrderResponse> getOrder(String orderNo) {
        return service.getOrder(orderNo, "Y");
    }
}

/*
 * Passes order and cancel-request reads through to WashService, returning its Observables without
 * change.
 */
package cancelrequest;

import io.reactivex.Observable;

import api.WashService;

import app.cancel.data.CancelReasonHolder;
import app.order.model.OrderResponse;

public class WashRepository {

    private WashService service;

    public WashRepository(WashService service) {
        this.service = service;
    }

    public Observable<CancelReasonHolder> getCancelRequestingInfo(String orderNo) {
        return service.getCancelRequestingInfo(orderNo);
    }

    public Observable<OrderResponse> getOrder(String orderNo) {
        // Always sends Y as MARK_READ, so every order fetched here carries that flag.
        return service.getOrder(orderNo, "Y");
    }
}

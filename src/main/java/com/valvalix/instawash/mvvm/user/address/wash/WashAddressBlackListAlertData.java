/*
 * Carries a blacklist check result to WashAddressActivity.showBlacklistAlert: the alert type, the
 * BlacklistResponse with its messages, and the order to continue with. There, ALERT_AVAILABLE lets
 * the user confirm and proceed with orderData. Any other type only offers the complain guide.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import com.valvalix.instawash.communicator.data.OrderData;

import app.area.BlacklistResponse;

public class WashAddressBlackListAlertData {

    enum AlertType { ALERT_UNAVAILABLE, ALERT_AVAILABLE }

    private AlertType type;
    private BlacklistResponse response;
    private OrderData orderData;

    public WashAddressBlackListAlertData(AlertType type, BlacklistResponse response, OrderData orderData) {
        this.type = type;
        this.response = response;
        this.orderData = orderData;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public BlacklistResponse getResponse() {
        return response;
    }

    public AlertType getType() {
        return type;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public void setResponse(BlacklistResponse response) {
        this.response = response;
    }

    public void setType(AlertType type) {
        this.type = type;
    }
}

package model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of PaymentApi.createReserveWait: the number of the reserve-wait order that was created.
 */
public class ReserveCreateResult {

    @SerializedName("ORDER_NO")
    String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

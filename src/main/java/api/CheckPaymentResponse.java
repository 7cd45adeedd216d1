package api;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payment check of an order: whether it still has to be paid.
 */
public class CheckPaymentResponse {

    @SerializedName("need_payment")
    private Boolean needPayment;

    public Boolean getNeedPayment() {
        return needPayment;
    }
}

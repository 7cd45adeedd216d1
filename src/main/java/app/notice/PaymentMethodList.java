/*
 * Wraps the payment method list found under the methods key of a JSON payload.
 */
package app.notice;

import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodList {

    @SerializedName("methods")
    ArrayList<PaymentMethodData> paymentMethods;

    /**
     * Starts with an empty list, so the getter returns a list rather than null until the setter or
     * parsing replaces it.
     */
    public PaymentMethodList() {
        paymentMethods = new ArrayList<>();
    }

    public ArrayList<PaymentMethodData> getPaymentMethodData() {
        return paymentMethods;
    }

    public void setPaymentMethodData(ArrayList<PaymentMethodData> paymentMethodData) {
        this.paymentMethods = paymentMethodData;
    }
}

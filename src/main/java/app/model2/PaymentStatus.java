/*
 * Gson model holding one flag read from the "need_payment" JSON field.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PaymentStatus {

    @SerializedName("need_payment")
    boolean needPayment;


    public boolean isNeedPayment() {
        return needPayment;
    }
}

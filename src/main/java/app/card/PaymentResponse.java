package app.card;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to a GMO card payment (PaymentApi.payment). A "SUCCESS" result means
 * the order is paid; any other result carries the page the user must finish the payment on.
 */
public class PaymentResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getResult() { return result; }
    public String getRedirectUrl() { return redirectUrl; }
}

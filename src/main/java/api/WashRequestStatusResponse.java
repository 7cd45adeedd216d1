package api;

import com.google.gson.annotations.SerializedName;

/**
 * State of a direct-wash request: REQUESTED, IN_PAYMENT, PAYMENT_COMPLETED or CANCELLED (any case).
 */
public class WashRequestStatusResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}

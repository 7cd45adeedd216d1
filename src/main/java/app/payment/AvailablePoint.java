package app.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's usable L.POINT balance; 0 when the key is absent.
 */
public class AvailablePoint {

    @SerializedName("availablePoint")
    private long availablePoint;

    public long getAvailablePoint() {
        return availablePoint;
    }
}

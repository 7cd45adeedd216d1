package api;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the order-users lookup: whether the user has never ordered before.
 */
public class OrderUsersResponse {

    @SerializedName("is_first_time")
    private boolean firstTime;

    public boolean isFirstTime() {
        return firstTime;
    }
}

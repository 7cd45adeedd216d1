package app.di.api;

import com.valvalix.instawash.communicator.data.UserData;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a change of the user's settings or name: the user as it now stands.
 * user stays null when the key is absent.
 */
public class UserResponse {
    @SerializedName("user")
    private UserData user;

    public UserData getUser() {
        return user;
    }
}

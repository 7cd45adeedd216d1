/*
 * Gson target for a login reply, holding the jwt token string and the user object; each is null
 * when its key is absent.
 */
package app.model;

import com.valvalix.instawash.communicator.data.UserData;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("jwt")
    private String jwt;

    @SerializedName("user")
    private UserData user;

    public String getJwt() {
        return jwt;
    }


    public UserData getUserData() {
        return user;
    }
}

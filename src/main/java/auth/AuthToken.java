/*
 * Gson model of an auth response that holds a token and an identity id, exposed through getters
 * only.
 */
package auth;

import com.google.gson.annotations.SerializedName;

public class AuthToken {
    @SerializedName("token")
    private String token;

    @SerializedName("identityId")
    private String identityId;

    public String getIdentityId() {
        return identityId;
    }

    public String getToken() {
        return token;
    }
}

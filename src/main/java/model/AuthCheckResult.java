package model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of PaymentApi.getCheckAuthed (users/galaxia/checkauth): whether the user has passed the
 * self authentication that the easy card payment needs.
 */
public class AuthCheckResult {

    @SerializedName("authed")
    boolean authed;

    public boolean isAuthed() {
        return authed;
    }

    public void setAuthed(boolean authed) {
        this.authed = authed;
    }
}

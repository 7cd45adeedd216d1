package data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the partner key-box answer to a scanned QR code; password stays null when the key is
 * absent.
 */
public class PasswordResponse {
    @SerializedName("password")
    private String password;

    public String getPassword() {
        return password;
    }
}

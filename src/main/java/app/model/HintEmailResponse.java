/*
 * Holds the HINT_EMAIL value that Gson reads from a response body.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class HintEmailResponse {
    @SerializedName("HINT_EMAIL")
    String hintEmail;

    public String getHintEmail() {
        return hintEmail;
    }
}

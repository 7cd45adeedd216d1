/*
 * Maps a service notice with a title, a message and availableYn, each kept as a string from the
 * JSON key of the same name.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;

public class ServiceNotice {

    @SerializedName("title")
    String title;

    @SerializedName("message")
    String message;

    /**
     * Stored as text, with no conversion to a boolean here.
     */
    @SerializedName("availableYn")
    String availableYn;

    public String getAvailableYn() {
        return availableYn;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setAvailableYn(String availableYn) {
        this.availableYn = availableYn;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Gson model of a profile answer: Gson fills the private fields from the JSON keys named in
 * @SerializedName, and each getter returns null when its key was absent. The nested profile is
 * read from the "response" object into a NaverProfile.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Naver's profile answer (v1/nid/me): a result code ("00" on success), its message, and the
 * profile under "response".
 */
public class AuthResponse {
    @SerializedName("resultcode")
    private String resultcode;

    @SerializedName("message")
    private String message;

    /**
     * The field name differs from its key; the JSON key "response" is what ties it to the data, so
     * keep the annotation when renaming.
     */
    @SerializedName("response")
    private NaverProfile userData;

    public String getResultcode() {
        return resultcode;
    }

    public String getMessage() {
        return message;
    }

    public NaverProfile getUserData() {
        return userData;
    }

    /**
     * The profile fields the sign-up uses.
     */
    public static class NaverProfile {
        @SerializedName("enc_id")
        private String encId;

        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("profile_image")
        private String profileImage;

        public String getEncId() {
            return encId;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getProfileImage() {
            return profileImage;
        }
    }
}

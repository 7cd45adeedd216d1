/*
 * Gson target for a sign-up reply, carrying the token, user data, flag strings, phone numbers,
 * join coupon data and invitation code flag, each exposed by a getter.
 */
package app.model;

import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.coupon.JoinCouponData;
import com.google.gson.annotations.SerializedName;

public class SignUpResponse {
    @SerializedName("jwt")
    private String jwt;

    @SerializedName("user")
    private UserData user;

    /**
     * The YN fields keep the raw strings as sent, so callers compare them as text and must handle
     * null when a key is missing.
     */
    @SerializedName("SIGN_UP_YN")
    private String signUpYn;

    @SerializedName("SIGN_IN_YN")
    private String signInYn;

    @SerializedName("JOINED_USER_TEL")
    private String joinedUserTel;

    @SerializedName("CENTER_TEL")
    private String centerTel;

    /**
     * Read from the couponInfo key, even though the field is named joinCouponData.
     */
    @SerializedName("couponInfo")
    private JoinCouponData joinCouponData;

    @SerializedName("INVITATION_CODE_YN")
    private String invitationCodeYn;

    public String getCenterTel() {
        return centerTel;
    }

    public String getInvitationCodeYn() {
        return invitationCodeYn;
    }

    public JoinCouponData getJoinCouponData() {
        return joinCouponData;
    }

    public String getJoinedUserTel() {
        return joinedUserTel;
    }

    public String getJwt() {
        return jwt;
    }

    public String getSignInYn() {
        return signInYn;
    }

    public String getSignUpYn() {
        return signUpYn;
    }

    public UserData getUserData() {
        return user;
    }
}

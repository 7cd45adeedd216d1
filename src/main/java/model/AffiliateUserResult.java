package model;

import com.google.gson.annotations.SerializedName;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;

/**
 * Answer of PaymentApi.getAffiliateUser: the user's affiliate membership, null when the user has
 * none.
 */
public class AffiliateUserResult {

    @SerializedName("affiliateUser")
    AffiliateUserData affiliateUserData;

    public AffiliateUserData getAffiliateUserData() {
        return affiliateUserData;
    }

    public void setAffiliateUserData(AffiliateUserData affiliateUserData) {
        this.affiliateUserData = affiliateUserData;
    }
}

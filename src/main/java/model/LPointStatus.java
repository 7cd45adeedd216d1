package model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of PaymentApi.lPointCheckStatus: whether the user has agreed to the L.POINT terms and
 * whether a mobile authentication is still needed before L points can be used.
 */
public class LPointStatus {

    @SerializedName("agreementAgree")
    boolean agreementAgree;

    @SerializedName("needMobileAuth")
    boolean needMobileAuth;

    public boolean isAgreementAgree() {
        return agreementAgree;
    }

    public void setAgreementAgree(boolean agreementAgree) {
        this.agreementAgree = agreementAgree;
    }

    public boolean needMobileAuth() {
        return needMobileAuth;
    }

    public void setNeedMobileAuth(boolean needMobileAuth) {
        this.needMobileAuth = needMobileAuth;
    }
}

// Stand-in for Naver Login's com.navercorp.nid.oauth.NidOAuthErrorCode (Naver Login is not served on
// Maven Central): the last error of the sign-in stand-in, read by the app through getCode().
package com.navercorp.nid.oauth;

public enum NidOAuthErrorCode {
    NONE("none"),
    CLIENT_USER_CANCEL("user_cancel"),
    NO_TOKEN("no_token");

    private final String code;

    NidOAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

// Stand-in for the Kakao SDK's com.kakao.sdk.auth.model.OAuthToken (the Kakao SDK is not served on Maven
// Central). Only getAccessToken(), which the app reads.
package com.kakao.sdk.auth.model;

public class OAuthToken {
    private final String accessToken;

    public OAuthToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

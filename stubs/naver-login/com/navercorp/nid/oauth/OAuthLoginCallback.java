// Stand-in for Naver Login's com.navercorp.nid.oauth.OAuthLoginCallback (Naver Login is not served on
// Maven Central). The three results the app implements.
package com.navercorp.nid.oauth;

public interface OAuthLoginCallback {
    void onSuccess();

    void onFailure(int httpStatus, String message);

    void onError(int errorCode, String message);
}

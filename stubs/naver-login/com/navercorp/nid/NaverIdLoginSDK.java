// Stand-in for Naver Login's com.navercorp.nid.NaverIdLoginSDK (Naver Login is not served on Maven
// Central; the app's code names it naverlogin.NaverLoginSdk). Naver sign-in is an outside service, so
// this stand-in signs nobody in: authenticate() reports a user cancel (onFailure on the main thread), no
// access token is ever held, and the last error says why.
package com.navercorp.nid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.navercorp.nid.oauth.NidOAuthErrorCode;
import com.navercorp.nid.oauth.OAuthLoginCallback;

public final class NaverIdLoginSDK {
    public static final NaverIdLoginSDK INSTANCE = new NaverIdLoginSDK();

    private String clientId;
    private String clientName;
    private NidOAuthErrorCode lastErrorCode = NidOAuthErrorCode.NONE;
    private String lastErrorDescription = "";

    private NaverIdLoginSDK() {
    }

    public void initialize(Context context, String clientId, String clientSecret, String clientName) {
        this.clientId = clientId;
        this.clientName = clientName;
        lastErrorCode = NidOAuthErrorCode.NONE;
        lastErrorDescription = "";
    }

    public void authenticate(Context context, final OAuthLoginCallback callback) {
        lastErrorCode = NidOAuthErrorCode.CLIENT_USER_CANCEL;
        lastErrorDescription = "Naver sign-in is not available in this build";
        final String message = lastErrorDescription;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, message);
            }
        });
    }

    /** Null: no one is signed in. */
    public String getAccessToken() {
        return null;
    }

    public NidOAuthErrorCode getLastErrorCode() {
        return lastErrorCode;
    }

    public String getLastErrorDescription() {
        return lastErrorDescription;
    }
}

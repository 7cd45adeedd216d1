// Stand-in for Naver Login's com.navercorp.nid.oauth.NidOAuthLogin (Naver Login is not served on Maven
// Central). Only callDeleteTokenApi: the stand-in never holds a token, so deleting one fails (onFailure
// on the main thread).
package com.navercorp.nid.oauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NidOAuthLogin {

    public void callDeleteTokenApi(Context context, final OAuthLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, NidOAuthErrorCode.NO_TOKEN.getCode());
            }
        });
    }
}

// Stand-in for the Kakao SDK's com.kakao.sdk.user.UserApiClient (the Kakao SDK is not served on Maven
// Central). Kakao sign-in is an outside service, so this stand-in signs nobody in: KakaoTalk login is
// never available, both logins end as cancelled by the user, the profile request fails because no one is
// signed in, and logout has nothing to remove. Callbacks run on the main thread, after the call returns.
package com.kakao.sdk.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserApiClient {
    public static final UserApiClient instance = new UserApiClient();

    public boolean isKakaoTalkLoginAvailable(Context context) {
        return false;
    }

    public void loginWithKakaoTalk(Context context, final Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        post(() -> callback.invoke(null, new ClientError(ClientErrorCause.Cancelled, "Kakao sign-in is not available in this build")));
    }

    public void loginWithKakaoAccount(Context context, final Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        post(() -> callback.invoke(null, new ClientError(ClientErrorCause.Cancelled, "Kakao sign-in is not available in this build")));
    }

    public void me(final Function2<? super User, ? super Throwable, Unit> callback) {
        post(() -> callback.invoke(null, new ClientError(ClientErrorCause.NotSupported, "No Kakao user is signed in")));
    }

    public void logout(final Function1<? super Throwable, Unit> callback) {
        post(() -> callback.invoke(null));
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

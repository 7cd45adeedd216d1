// Stand-in for the Kakao SDK's com.kakao.sdk.share.ShareClient (the Kakao SDK is not served on Maven
// Central). KakaoTalk is a program of its own on the phone: sharing through it counts as available only
// when it is installed, and this stand-in cannot hand a message to it, so shareDefault reports a
// NotSupported error (on the main thread) and the app shows that error.
package com.kakao.sdk.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.share.model.SharingResult;
import com.kakao.sdk.template.model.DefaultTemplate;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ShareClient {
    static final String KAKAO_TALK_PACKAGE = "com.kakao.talk";

    private static final ShareClient INSTANCE = new ShareClient();

    public static ShareClient getInstance() {
        return INSTANCE;
    }

    public boolean isKakaoTalkSharingAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(KAKAO_TALK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareDefault(Context context, DefaultTemplate template, Map<String, String> serverCallbackArgs,
                             final Function2<? super SharingResult, ? super Throwable, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(null,
                new ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available in this build")));
    }
}

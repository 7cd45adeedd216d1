// Stand-in for the Kakao SDK's com.kakao.sdk.common.util.KakaoCustomTabsClient (the Kakao SDK is not
// served on Maven Central). This build carries no Custom Tabs support, so openWithDefault always throws
// UnsupportedOperationException (the app then falls back to open); open shows the address in whatever
// browser handles it, and throws ActivityNotFoundException when none does.
package com.kakao.sdk.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class KakaoCustomTabsClient {
    public static final KakaoCustomTabsClient INSTANCE = new KakaoCustomTabsClient();

    private KakaoCustomTabsClient() {
    }

    public void openWithDefault(Context context, Uri uri) {
        throw new UnsupportedOperationException("No browser with Custom Tabs support in this build");
    }

    public void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

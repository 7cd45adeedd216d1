/*
 * Wraps Naver ID login in a shared instance that reports to an AuthListener. init stores the
 * activity weakly and initializes the SDK, and auth starts login with nidListener. On success the
 * SDK token flows through loadProfileWithToken and requestProfile to UserService.
 * onProfileReceived then builds UserData, optionally downloads and saves the profile image, and
 * reports success. Both the activity and the listener live in static weak references, so init and
 * setListener must run before auth.
 */
package com.valvalix.instawash.common.sns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.api2.UserService;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.navercorp.nid.oauth.NidOAuthLogin;
import com.navercorp.nid.oauth.OAuthLoginCallback;

import app.auth.AuthResponse;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.navercorp.nid.NaverIdLoginSDK;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class NaverAuthManager {


    private volatile static NaverAuthManager instance;
    /**
     * Weak, so a collected activity makes later callbacks skip their work without reporting.
     */
    private static WeakReference<Activity> activityRef;


    /**
     * Weak, so the caller must hold its own strong reference to the listener or results are
     * silently lost.
     */
    private static WeakReference<AuthListener> listenerRef;

    private static void requestProfile(String accessToken, Activity activity) {


        AuthListener listener = NaverAuthManager.listenerRef.get();
        // Stops without notifying anyone when the token is empty or either reference is gone.
        if (TextUtils.isEmpty(accessToken) || listener == null || activity == null) {

            return;
        }

        UserService service = new UserService(activity);
        // The callback passes a success flag and the parsed profile on to onProfileReceived.
        service.requestNaverProfile(accessToken, (response, profile) ->
                onProfileReceived(listener, activity, response, profile)
        );
    }

    private static void onProfileReceived(AuthListener listener, Activity activity, boolean response, AuthResponse.NaverProfile data) {
        if (!response) {

            // A failed request is reported with an empty message.
            listener.onAuthFailed("");
            return;
        }


        UserData user = new UserData();

        // A successful response without a profile still reports success, with an empty UserData.
        if (null == data) {

            listener.onAuthSuccess(user);
            return;
        }

        user.setName(data.getName());
        user.setEmail(data.getEmail());
        user.setUidNaver(data.getEncId());


        String url = null;


        // The image is optional; without a URL, success is reported at once with name, email and
        // id.
        url = data.getProfileImage();


        if (null == url) {

            listener.onAuthSuccess(user);
            return;
        }

        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                if (null == loadedImage) {
                    listener.onAuthSuccess(user);


                    return;
                }

                try {
                    // The bitmap is saved with the Naver id; on IOException the image stays unset
                    // but success is still reported.
                    user.setProfileImg(CommonUtils.SaveBitmapToFile(activity, loadedImage,
                            user.getUidNaver()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                listener.onAuthSuccess(user);
            }

        });


    }

    public static NaverAuthManager getInstance() {

        if (null == instance) {
            synchronized (NaverAuthManager.class) {
                if (null == instance) {
                    instance = new NaverAuthManager();
                }
            }
        }
        return instance;
    }


    /**
     * Package-private and shared by every auth call.
     */
    OAuthLoginCallback nidListener = new OAuthLoginCallback() {
        @Override
        public void onError(int errorCode, String message) {
            // Errors go through onFailure, so both paths report in the same way.
            onFailure(errorCode, message);
        }

        @Override
        public void onFailure(int httpStatus, String message) {
            NaverIdLoginSDK sdk = NaverIdLoginSDK.INSTANCE;

            String errorCode = sdk.getLastErrorCode().getCode();
            String errorDescription = sdk.getLastErrorDescription();
            StringBuilder stringBuilder = new StringBuilder("errorCode: ").append(errorCode);
            StringBuilder stringBuilder2 = new StringBuilder("errorDesc: ").append(errorDescription);
            // The listener receives the SDK's last error description rather than the message
            // argument.
            String errorDesc = sdk.getLastErrorDescription();
            if (NaverAuthManager.listenerRef.get() == null) {

                return;
            }
            NaverAuthManager.listenerRef.get().onAuthFailed(errorDesc);

        }

        @Override
        public void onSuccess() {
            // After success the token is read from the SDK instead of being passed in.
            String accesToken = NaverIdLoginSDK.INSTANCE.getAccessToken();
            Activity activity = activityRef.get();
            if (!(activity == null)) {
                NaverAuthManager.loadProfileWithToken(accesToken, activity);
            }
        }
    };

    /**
     * @brief 네이버 인증 요청
     */
    public void auth() {

        // onAuthStart fires right after the login is requested, before any result arrives.
        NaverIdLoginSDK.INSTANCE.authenticate(activityRef.get(), nidListener);
        if (listenerRef.get() != null) {
            listenerRef.get().onAuthStart();
        }
    }


    public void init(final AppCompatActivity activity) {

        activityRef = new WeakReference(activity);

        // The SDK must be initialized here before authenticate or the token deletion in logout can
        // work.
        NaverIdLoginSDK.INSTANCE.initialize(activity, "YOUR_NAVER_CLIENT_ID", "YOUR_NAVER_CLIENT_SECRET", "InstaWash");

    }

    /**
     * @brief 네이버 로그아웃
     */
    public void logout() {
        Activity activity = activityRef.get();
        if (activity == null) return;
        // Deletes the token on the Naver side; the listener gets onLogout only on success, and
        // failures are not reported.
        new NidOAuthLogin().callDeleteTokenApi(activity, new OAuthLoginCallback() {
            public void onError(int errorCode, String message) {
                this.onFailure(errorCode, message);
            }

            public void onFailure(int httpStatus, String message) {
                NaverIdLoginSDK sdk = NaverIdLoginSDK.INSTANCE;
                StringBuilder builder = (new StringBuilder("errorCode: ")).append(sdk.getLastErrorCode().getCode());
                builder = (new StringBuilder("errorDesc: ")).append(sdk.getLastErrorDescription());
            }

            public void onSuccess() {
                //서버에서 토큰 삭제에 성공한 상태입니다.

                if (listenerRef.get() == null) return;

                listenerRef.get().onLogout();
            }
        });


    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Always returns false, so forwarding activity results here has no effect.
        return false;
    }


    /**
     * A no-op that keeps the same calls available as the Facebook manager.
     */
    public void requestSharePermission() {

    }

    public void setListener(AuthListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Static bridge that nidListener uses to start the profile request.
     */
    static void loadProfileWithToken(String accessToken, Activity activity) {
        NaverAuthManager.requestProfile(accessToken, activity);
    }

}

/*
 * Wraps Facebook login and sharing in one shared instance for the app's auth flow. init binds the
 * activity, creates the share dialog and the token tracker, and registers the login and share
 * callbacks on a new CallbackManager. auth then starts a login with profile and email read
 * permissions. The hosting activity must forward its results through onActivityResult so the login
 * callback runs. A successful login triggers a Graph "me" request, and profileCallback turns its
 * answer into UserData for the AuthListener.
 */
package com.valvalix.instawash.common.sns;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvalix.instawash.communicator.data.UserData;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;

/**
 * @fileoverview 페이스북 인증 정의
 */

public class FacebookAuthManager {


    /**
     * Created lazily by getInstance; it keeps the activity and context from init in fields, which
     * is why the static-field-leak lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static FacebookAuthManager instance;

    /**
     * @brief 페이스북 콜백 매니저
     */
    private CallbackManager callbackManager = null;

    /**
     * @brief 콜백 체크용 변수
     */
    private AccessTokenTracker accessTokenTracker;

    private ShareDialog shareDialog;

    private Context context;
    /**
     * Set when a cancelled login is retried automatically; only init clears it, so each init
     * allows at most one automatic retry.
     */
    private boolean reauthPending = false;

    /**
     * Receives every outcome; each callback checks it for null first, so results are dropped while
     * no listener is set.
     */
    private AuthListener listener;

    private AppCompatActivity activity;

    private void registerLoginCallback() {

        // Each init makes a new manager, and registerShareCallback reuses this one, so this method
        // must run before registerShareCallback.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {

                // onAuthStart fires only after the login dialog succeeds, just before the profile
                // fetch begins.
                if (listener != null) {
                    listener.onAuthStart();
                }


                // The token from this login result authenticates the request, and the answer is
                // handled in profileCallback.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), profileCallback);
                Bundle parameters = new Bundle();
                // Asks only for the three fields that profileCallback reads.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

                if (listener == null) {
                    return;
                }


                /**
                 * @brief 권한 허용이 취소되었을경우 재인증을 요청한다.
                 */
                if (AccessToken.getCurrentAccessToken() != null && reauthPending != true) {
                    // Example: the first cancel while a token exists sets the flag, logs out and
                    // calls auth again; a second cancel finds the flag set and reports
                    // onAuthFailed with "onCancel".
                    reauthPending = true;
                    logout();
                    /**
                     * 재 로그인들어감
                     */
                    try {
                        // auth throws only when no activity is bound; the exception is printed and
                        // the listener hears nothing about this cancel.
                        auth();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    listener.onAuthFailed("onCancel");
                }

            }

            @Override
            public void onError(FacebookException error) {

                if (listener == null) {

                    return;
                }
                // A null error returns without notifying the listener.
                if (error == null) {
                    return;
                }

                error.printStackTrace();

                listener.onAuthFailed(error.getMessage());
            }

        });
    }

    private void registerShareCallback() {


        // Share results arrive through the same callback manager, so they also depend on
        // onActivityResult being forwarded.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                // Share errors appear as a short toast on the application context; success and
                // cancel are ignored.
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private GraphRequest.GraphJSONObjectCallback profileCallback = new GraphRequest.GraphJSONObjectCallback() {
        @Override
        public void onCompleted(JSONObject jsonObject, GraphResponse response) {

            // When the Graph response carries no object, the listener is told the login failed.
            if (jsonObject == null) {
                if (listener != null) {
                    listener.onAuthFailed("profile request failed");
                }
                return;
            }

            if (listener == null) {
                return;
            }
            String id = jsonObject.optString("id");
            String name = jsonObject.optString("name");
            String email = jsonObject.optString("email");

            // Only id and name are required; optString gives an empty string for a missing key, so
            // a profile without email still succeeds with an empty email.
            if (id.isEmpty() || name.isEmpty()) {
                listener.onAuthFailed("id or name is empty");
                return;
            }


            UserData data = new UserData();
            data.setName(name);
            data.setEmail(email);
            data.setUidFb(id);

            listener.onAuthSuccess(data);
        }

    };


    /**
     * Checks again under the class lock so that concurrent first calls create only one instance.
     */
    public static FacebookAuthManager getInstance() {
        if (instance == null) {
            synchronized (FacebookAuthManager.class) {
                if (instance == null) {
                    instance = new FacebookAuthManager();
                }
            }
        }

        return instance;
    }

    /**
     * @brief 페이스북 인증 요청
     */
    public void auth() throws Exception {


        // init must run before auth, because it is what binds the activity.
        if (activity == null) {


            throw new Exception("activity is null");
        }


        /**
         * @brief 페이스북 토큰이 존재할시 로그아웃 후 재발급 요청.
         */
        if (AccessToken.getCurrentAccessToken() != null) {
            logout();
        }
        // The result returns through the activity's onActivityResult, then callbackManager, then
        // the login callback registered in init.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));

    }

    public void init(AppCompatActivity activity) {

        // init may be called again; each call replaces the activity, share dialog, tracker and
        // callback manager.
        this.activity = activity;
        context = activity.getApplicationContext();


        shareDialog = new ShareDialog(activity);


        this.reauthPending = false;

        // Stops the previous tracker so that only one tracker listens for token changes.
        if (accessTokenTracker != null) {
            accessTokenTracker.stopTracking();
        }
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                // When the current token is cleared, the SDK login state is also logged out.
                if (currentAccessToken == null) {
                    logout();
                }
            }
        };
        accessTokenTracker.startTracking();

        registerLoginCallback();
        registerShareCallback();


    }

    /**
     * @brief 페이스북 로그아웃
     */
    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Call this from the hosting activity's onActivityResult, after init; it returns true when
        // the Facebook SDK handled the request code.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    public void release() {
        // Requires init first, since the tracker is created there.
        accessTokenTracker.stopTracking();
    }


    public void requestSharePermission() {


        if (activity == null) {
            return;
        }

        // The result reaches the same login callback, so a success here also runs the profile
        // fetch and onAuthSuccess.
        LoginManager.getInstance().logInWithPublishPermissions(
                activity,
                Collections.singletonList("publish_actions"));
    }

    public void setListener(AuthListener listener) {
        // Kept as a strong reference until it is replaced.
        this.listener = listener;
    }
}

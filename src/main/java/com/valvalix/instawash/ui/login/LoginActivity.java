/*
 * Runs the sign-in screen: it plays a splash-to-login layout animation, collects email and
 * password, and launches social sign-in through Facebook, Kakao, Naver, LINE and Sign in with
 * Apple. The injected LoginPresenter holds the decisions, and this activity is its LoginView: it
 * forwards clicks and field text to the presenter, and the presenter calls back to toggle buttons,
 * run animations, persist results through AppPrefs and navigate. Social providers funnel their
 * results into presenter calls that carry the login type number, the provider user id, the stored
 * device token and the advertising id. LINE results come back through onActivityResult under
 * request code 100, and every other result code is passed to the Facebook manager. The presenter
 * is given its view, country code and legacy flag in onCreate before the splash animation starts,
 * so it must not be used earlier.
 */
package com.valvalix.instawash.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.auth.apple.AppleAuthApi;
import androidx.core.content.ContextCompat;
import auth3.AppleSignInConfig;
import com.valvalix.instawash.common.login.LoginType;
import app.profile.UserProfile;
import network.RetrofitClientProvider;
import app.util2.AppPrefs;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.sns.AuthListener;
import com.valvalix.instawash.common.sns.FacebookAuthManager;
import com.valvalix.instawash.common.sns.KakaoClient;
import com.valvalix.instawash.common.sns.NaverAuthManager;
import com.valvalix.instawash.communicator.data.PolylineData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.JoinEmailActivity;
import com.valvalix.instawash.ui.ResetPwActivity;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleCallback;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.btnLoginLine)
    ConstraintLayout btnLoginLine;

    @BindView(R.id.btnLoginKakao)
    CustomAlphaPushButton btnLoginKakao;

    @BindView(R.id.btnLoginFb)
    CustomAlphaPushButton btnLoginFb;

    @BindView(R.id.btnLoginNaver)
    CustomAlphaPushButton btnLoginNaver;

    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.editEmail)
    EditText editEmail;

    @BindView(R.id.editPassword)
    EditText editPassword;

    @BindView(R.id.loginLogo)
    ImageView loginLogo;

    @BindView(R.id.txtNoAccount)
    TextView txtNoAccount;

    @BindView(R.id.txtSignUp)
    TextView txtSignUp;

    @BindView(R.id.btnSNSLogin)
    ConstraintLayout btnSNSLogin;

    @BindView(R.id.txtFb)
    TextView txtFb;

    @BindView(R.id.imgFb)
    ImageView imgFb;

    @BindView(R.id.imgSplashBi)
    ImageView imgSplashBi;

    @BindView(R.id.signInWithApple1)
    SignInWithAppleButton signInWithAppleButton1;

    @BindView(R.id.signInWithApple2)
    SignInWithAppleButton signInWithAppleButton2;

    /**
     * Layout the root starts in; it is cloned from layoutRoot once the intro layout is bound in
     * onCreate.
     */
    final ConstraintSet startConstraints = new ConstraintSet();
    /**
     * Layout the login form ends in, loaded from the second login layout resource; startAnimation
     * applies it to layoutRoot.
     */
    final ConstraintSet endConstraints = new ConstraintSet();


    @Inject
    LoginPresenter presenter;

    /**
     * Taken from the launching intent's COUNTRY_CODE extra, so it is null when the caller sends
     * none; given to the presenter and returned by getCountryCode.
     */
    private String countryCode;

    /**
     * Created in onCreate before super.onCreate and released in onDestroy; it also receives every
     * activity result whose request code is not the LINE one.
     */
    private FacebookAuthManager snsAuthManager;
    private KakaoClient kakaoClient;
    private AppleAuthApi appleAuthService;

    /**
     * Receives the result of the Facebook flow started in onClickFbLogin; success goes to a
     * Facebook-specific presenter method rather than through sendSnsAuthSuccess.
     */
    private final AuthListener fbAuthListener = new AuthListener() {
        @Override
        public void onAuthStart() {

        }

        @Override
        public void onAuthSuccess(UserData userData) {
            presenter.fbAuthSuccess(userData, AppPrefs.getDeviceToken(getApplicationContext()), AppPrefs.getAdid(LoginActivity.this));
        }

        @Override
        public void onAuthFailed(String errorMessage) {
            // Closes the dialog that onClickFbLogin opened before showing the error.
            hideProgressDialog();
            showErrorMessage(errorMessage);
        }

        @Override
        public void onLogout() {

        }
    };

    /**
     * Receives the result of the Naver flow; on success it takes the shared sendSnsAuthSuccess
     * path with the Naver user id.
     */
    private final AuthListener naverAuthListener = new AuthListener() {
        @Override
        public void onAuthStart() {

        }

        @Override
        public void onAuthSuccess(UserData userData) {
            // login type 5: Naver
            sendSnsAuthSuccess(5, userData.getUidNaver(), userData);
        }

        @Override
        public void onAuthFailed(String errorMessage) {

        }

        @Override
        public void onLogout() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Facebook manager is set up before super.onCreate, so it already exists for any
        // base-class work that happens there.
        snsAuthManager = FacebookAuthManager.getInstance();
        snsAuthManager.init(this);

        super.onCreate(savedInstanceState);
        kakaoClient = new KakaoClient();

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Only the constraints are read from the second layout; the content view stays the intro
        // layout, and the constraint set is what later reshapes it.
        endConstraints.load(this, R.layout.activity_login2);

        // Injection must come before presenter.setView below, and ButterKnife.bind must come
        // before layoutRoot is cloned, or those fields are still null.
        setContentView(R.layout.activity_intro);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);
        trackScreen(getString(R.string.ga_login));

        startConstraints.clone(layoutRoot);

        countryCode = getIntent().getStringExtra("COUNTRY_CODE");

        presenter.setView(this);
        presenter.setCountryCode(countryCode);
        // Defaults to false when the intent has no IS_LEGACY_LOGIN extra.
        presenter.setIsLegacyMode(getIntent().getBooleanExtra("IS_LEGACY_LOGIN", false));
        // The presenter calls startMoveLoginLogo and startAnimation back to run the visible
        // transition.
        presenter.startSplashAnimation();

        appleAuthService = RetrofitClientProvider.getClient(this).create(AppleAuthApi.class);

        // Two Apple buttons share one setup; setVisibleFbLayout decides which of them is shown.
        setupAppleSignIn(signInWithAppleButton1);
        setupAppleSignIn(signInWithAppleButton2);
    }

    private void setupAppleSignIn(SignInWithAppleButton btn) {
        SignInWithAppleConfiguration config = new SignInWithAppleConfiguration.Builder()
                .clientId("YOUR_APPLE_SERVICES_ID")
                .redirectUri(AppleSignInConfig.REDIRECT_URI)
                .scope("")
                .build();

        // On success the authorization code is exchanged with the server in requestAppleAuth; a
        // cancel is only logged, and a failure shows the error's message.
        SignInWithAppleCallback callback = new SignInWithAppleCallback() {
            @Override
            public void onSignInWithAppleSuccess(@NonNull String authorizationCode) {
                requestAppleAuth(authorizationCode);
            }

            @Override
            public void onSignInWithAppleCancel() {
                Log.d("Sign in with Apple", "canceled");
            }

            @Override
            public void onSignInWithAppleFailure(@NotNull Throwable error) {
                showErrorMessage(error.getLocalizedMessage());
            }
        };

        btn.setUpSignInWithAppleOnClick(getSupportFragmentManager(), config, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        snsAuthManager.release();
    }

    /**
     * Common success path for the Naver, Kakao and Apple flows; both stored identifiers are read
     * through the application context at the moment of the call.
     */
    private void sendSnsAuthSuccess(int loginType, String userId, UserData userData) {
        String deviceToken = AppPrefs.getDeviceToken(getApplicationContext());
        String adid = AppPrefs.getAdid(getApplicationContext());
        presenter.snsAuthSuccess(loginType, userId, userData, deviceToken, adid);
    }

    /**
     * Posts the Apple authorization code to the server and turns the returned profile into a
     * UserData for the shared SNS success path. Retrofit on Android delivers these callbacks on
     * the main thread, so the UI can be touched directly here.
     */
    private void requestAppleAuth(String authorizationCode) {
        showProgress();
        appleAuthService.requestAuth(authorizationCode).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(@NonNull Call<UserProfile> call, @NonNull Response<UserProfile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserProfile profile = response.body();

                    // Only the Apple id, name and email are filled; the Apple id is also passed on
                    // as the user id.
                    UserData userData = new UserData();
                    userData.setUidApple(profile.getId());
                    userData.setName(profile.getName());
                    userData.setEmail(profile.getEmail());

                    // login type 7: Apple
                    sendSnsAuthSuccess(7, userData.getUidApple(), userData);
                } else {
                    // Reads the server's error JSON and shows its msg field; a missing error body,
                    // body text that is not JSON or JSON without msg each throw, and all fall back
                    // to the generic server error text.
                    try {
                        String errorBody = Objects.requireNonNull(response.errorBody()).string();
                        String message = new JSONObject(errorBody).getString("msg");
                        showErrorMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorMessage(R.string.server_error);
                    }

                    hideProgress();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserProfile> call, @NonNull Throwable t) {
                hideProgress();
                showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        // Passing zero for both animations suppresses the window transition when the screen comes
        // back.
        overridePendingTransition(0, 0);
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_LOGIN_EMAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: request code of the LINE login
        if (requestCode == 100) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {
                case SUCCESS:
                    // On success the LINE access token is sent to the presenter together with the
                    // stored device token and advertising id.
                    String accessToken = result.getLineCredential().getAccessToken().getTokenString();
                    String deviceToken = AppPrefs.getDeviceToken(getApplicationContext());
                    String adid = AppPrefs.getAdid(getApplicationContext());
                    presenter.requestLoginWithLine(accessToken, deviceToken, adid);
                    break;

                // A user cancel ends silently, with no message.
                case CANCEL:
                    break;

                default:

                    // Login failed
                    showErrorMessage(result.getErrorData().getMessage());
            }
        } else {
            if (snsAuthManager != null) {
                snsAuthManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Switches between two arrangements: when visible, the SNS login block and the second Apple
     * button appear and the first Apple button is hidden; when not visible, the reverse. Exactly
     * one of the two Apple buttons is shown either way.
     */
    @Override
    public void setVisibleFbLayout(boolean visible) {
        btnSNSLogin.setVisibility((visible) ? View.VISIBLE : View.GONE);
        imgFb.setVisibility((visible) ? View.VISIBLE : View.GONE);
        txtFb.setVisibility((visible) ? View.VISIBLE : View.GONE);

        signInWithAppleButton1.setVisibility((visible) ? View.GONE : View.VISIBLE);
        signInWithAppleButton2.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleFb(boolean visible) {
        if (visible) {
            btnLoginFb.setVisibility(View.VISIBLE);
        } else {
            btnLoginFb.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleKakao(boolean visible) {
        if (visible) {
            btnLoginKakao.setVisibility(View.VISIBLE);
        } else {
            btnLoginKakao.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleLine(boolean visible) {
        if (visible) {
            btnLoginLine.setVisibility(View.VISIBLE);
        } else {
            btnLoginLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleNaver(boolean visible) {
        if (visible) {
            btnLoginNaver.setVisibility(View.VISIBLE);
        } else {
            btnLoginNaver.setVisibility(View.GONE);
        }
    }

    /**
     * Both sign-up labels always share one visibility.
     */
    @Override
    public void setSingUpEnabled(boolean enabled) {
        int visibility = (enabled) ? View.VISIBLE : View.GONE;
        txtNoAccount.setVisibility(visibility);
        txtSignUp.setVisibility(visibility);
    }

    @Override
    public void setLoginButtonSelected(boolean selected) {
        btnLogin.setSelected(selected);
    }

    /**
     * Waits 100 ms, then animates layoutRoot over 300 ms from its current constraints to
     * endConstraints, so the logo and form slide into the login positions.
     */
    @Override
    public void startAnimation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AutoTransition autoTransition = new AutoTransition();
                autoTransition.setDuration(300);
                TransitionManager.beginDelayedTransition(layoutRoot, autoTransition);
                endConstraints.applyTo(layoutRoot);
            }
        }, 100);
    }

    /**
     * After 300 ms it crossfades the logo from the splash image to the login image over 100 ms.
     * presenter.finishAnimation is called right after the fade starts, not when it ends.
     */
    @Override
    public void startMoveLoginLogo() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionDrawable crossfader = new TransitionDrawable(new Drawable[]{
                        ContextCompat.getDrawable(LoginActivity.this, R.drawable.img_splash_logo),
                        ContextCompat.getDrawable(LoginActivity.this, R.drawable.img_login_logo)});
                loginLogo.setImageDrawable(crossfader);
                crossfader.startTransition(100);
                presenter.finishAnimation();
            }
        }, 300);
    }

    @Override
    public void analyticsLoginSuccess(int loginType) {
        final Map<String, String> params = new HashMap<>();
        // The numeric login type is mapped to its LoginType entry, and the entry's name is what is
        // sent as the login type property.
        params.put(AnalyticsProperty.LOGIN_TYPE.name(), LoginType.Companion.getLoginType(loginType).name());
        appHelper.track(AnalyticsEventName.LOGIN_SUCCESS, params);
    }

    @Override
    public void editEmailRequestFocus() {
        editEmail.requestFocus();
    }

    @Override
    public void editPasswordRequestFocus() {
        editPassword.requestFocus();
    }

    @Override
    public void startMainActivity() {
        hideProgressDialog();
        IntentNavigator intentNavigator = new IntentNavigator();
        intentNavigator.finishAndMoveToMain(this);
    }

    /**
     * Builds the join screen from the user data stored in AppPrefs, so saveUserData has to run
     * before this for the screen to get current data.
     */
    @Override
    public void startTermsActivity(int loginType) {
        startJoinEmailActivity(loginType, AppPrefs.getUserData(this));
    }

    @Override
    public void startResetPasswordActivity() {
        Intent intent = new Intent(this, ResetPwActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // IS_JOIN set to true tells the reset-password screen which mode to open in.
        intent.putExtra("IS_JOIN", true);
        startActivity(intent);
    }

    /**
     * Wraps the user data with the login method number and opens the join screen. CLEAR_TOP with
     * SINGLE_TOP reuses a join screen already in the back stack instead of stacking a second one.
     */
    private void startJoinEmailActivity(int loginType, UserData userData) {
        UserJoinData userJoinData = new UserJoinData(userData);
        userJoinData.setLoginMethod(loginType);

        Intent intent = new Intent(this, JoinEmailActivity.class);
        intent.putExtra("user_data", userJoinData);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void saveUserData(UserData userData) {
        AppPrefs.setUserData(this, userData);
    }

    @Override
    public void saveLoginToken(String userToken) {
        AppPrefs.setLoginToken(this, userToken);
    }

    @Override
    public void savePolyLines(ArrayList<PolylineData> polylines) {
        AppPrefs.setPolylineData(this, polylines);
    }

    @Override
    public void saveLoginType(int loginType) {
        AppPrefs.setLoginType(this, loginType);
    }

    @Override
    public void saveAutoLogin(boolean autoLogin) {
        AppPrefs.setAutoLogin(this, autoLogin);
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @OnClick(R.id.btnLogin)
    void onClickLogin() {
        // The raw field text is sent as typed; checking it is left to the presenter.
        String emailText = editEmail.getText().toString();
        String passwordText = editPassword.getText().toString();
        String deviceToken = AppPrefs.getDeviceToken(this);
        String adid = AppPrefs.getAdid(this);
        presenter.clickLogin(emailText, passwordText, deviceToken, adid);
    }

    /**
     * Both fields share this listener, and the changed Editable is ignored: both fields are read
     * each time, so the presenter always sees the full pair.
     */
    @OnTextChanged(value = {R.id.editEmail, R.id.editPassword}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void editTextChanged(Editable s) {
        presenter.editTextChanged(editEmail.getText().toString(), editPassword.getText().toString());
    }

    @OnClick({R.id.txtNoAccount, R.id.txtSignUp})
    void onClickNoAccount() {
        presenter.clickSignUp();
    }

    @OnClick(R.id.txtForgotPassword)
    void onClickForgotPassword() {
        presenter.clickForgotPassword();
    }

    /**
     * The small Facebook button and the larger SNS block both start the same flow. The listener is
     * set before auth so the result reaches fbAuthListener.
     */
    @OnClick({R.id.btnLoginFb, R.id.btnSNSLogin})
    void onClickFbLogin() {
        showProgressDialog();
        snsAuthManager.setListener(fbAuthListener);

        try {
            // If auth throws right away, the progress dialog is closed here because no listener
            // callback will close it.
            snsAuthManager.auth();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            showErrorMessage(e.getLocalizedMessage());
        }
    }

    @OnClick(R.id.btnLoginKakao)
    void onClickKakaoLogin() {
        try {
            kakaoClient.auth(this, new Function2<UserData, Throwable, Unit>() {
                @Override
                public Unit invoke(UserData userData, Throwable throwable) {
                    // Only acts when a user with a Kakao id comes back; otherwise the callback
                    // does nothing and no message is shown.
                    if (userData != null && userData.getUidKakao() != null) {
                        // login type 4: Kakao
                        sendSnsAuthSuccess(4, userData.getUidKakao(), userData);
                    }

                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnLoginNaver)
    void onClickNaverLogin() {
        // The Naver manager is initialised with this activity and given the listener on each
        // click, before auth starts.
        NaverAuthManager naverAuthManager = NaverAuthManager.getInstance();
        naverAuthManager.init(this);
        naverAuthManager.setListener(naverAuthListener);
        try {
            naverAuthManager.auth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnLoginLine)
    void onClickLineLogin() {
        // Starts the LINE login screen asking for profile and OpenID Connect scopes; its result is
        // handled in onActivityResult under request code 100.
        try {
            // Launch Line Login Activity
            startActivityForResult(
                    LineLoginApi.getLoginIntent(
                            this,
                            "YOUR_LINE_CHANNEL_ID",
                            new LineAuthenticationParams.Builder()
                                    .scopes(Arrays.asList(Scope.PROFILE, Scope.OPENID_CONNECT))
                                    .build()),
                    100);
        } catch (Exception e) {
            e.toString();
        }
    }
}

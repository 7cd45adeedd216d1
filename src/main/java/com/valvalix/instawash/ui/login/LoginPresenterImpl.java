/*
 * Runs the login screen: it checks the typed credentials, sends login requests through the
 * injected LoginApi and drives the LoginView with each outcome. Every successful login path
 * (clickLogin, fbAuthSuccess, snsAuthSuccess, requestLoginWithLine) saves the token when it is
 * non-empty, the user data, auto-login and a numeric login type, then calls loadPolyLines with the
 * user's country code. Only when that second request succeeds does the view start the main
 * activity. setView must come first, setCountryCode must precede finishAnimation for the button
 * choice to apply, and setIsLegacyMode decides whether social login errors open the terms screen
 * or show a message.
 */
package com.valvalix.instawash.ui.login;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;

import org.json.JSONObject;

import app.model.LoginResponse;
import app.model.ServiceAreaResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImpl implements LoginPresenter {
    /**
     * Produces every Call this presenter enqueues; none of them is cancelled here.
     */
    private LoginApi loginService;
    /**
     * Null until setView; the click methods return early without it, but the network callbacks and
     * setIsLegacyMode use it unchecked.
     */
    private LoginView view;
    /**
     * Set only by setIsLegacyMode as the inverse of emailActivated and read by the two social
     * error handlers to choose between the terms screen and an error message.
     */
    private boolean signUpEnabled;
    /**
     * Read only by updateSnsVisibility; a null value counts as not "JP".
     */
    private String countryCode;

    public LoginPresenterImpl(LoginApi loginService) {
        this.loginService = loginService;
    }

    @Override
    public void setView(LoginView view) {
        this.view = view;
    }

    @Override
    public void startSplashAnimation() {
        if (view == null) {
            return;
        }
        // The general animation starts before the logo move, both on the same view.
        view.startAnimation();
        view.startMoveLoginLogo();
    }

    @Override
    public void finishAnimation() {
        // The login buttons are chosen only once the splash animation is over, using whatever
        // countryCode was set by then.
        updateSnsVisibility();
    }

    @Override
    public void setCountryCode(String countryCode) {this.countryCode = countryCode;}



    @Override
    public void setIsLegacyMode(boolean emailActivated) {
        // Requires setView first, since view is used here without a null check; the flag and the
        // view's sign-up state are kept equal.
        this.signUpEnabled = !emailActivated;
        view.setSingUpEnabled(!emailActivated);
    }

    @Override
    public void clickSignUp() {
        if (view == null) {
            return;
        }
        // Code 1 is the same login type that clickLogin saves on success.
        view.startTermsActivity(1);
    }

    @Override
    public void clickLogin(String email, String password, String carrier, String osVersion) {
        if (view == null) {
            return;
        }
        // email and password must be non-null because length() is called directly; an empty email
        // is reported before the password is checked, and focus moves to the failing field.
        if (email.length() < 1) {
            view.showErrorMessage(view.getString(R.string.error_input_email));
            view.editEmailRequestFocus();
            return;
        }
        if (password.length() < 1) {
            view.showErrorMessage(view.getString(R.string.error_input_password));
            view.editPasswordRequestFocus();
            return;
        }
        view.showProgress();
        // The password is passed through CommonUtils.password before it goes to the server.
        Call<LoginResponse> loginResponseCall = loginService.requestLogin(email, CommonUtils.password(password), carrier, osVersion);
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // On success the progress indicator stays visible here; loadPolyLines hides it
                // once the service areas arrive.
                try {
                    if (!response.isSuccessful()) {
                        view.hideProgress();
                        // The error body is expected to be JSON with a "msg" string; a non-JSON
                        // body throws, and the catch below shows the generic server_error text.
                        String errorMessage = (new JSONObject(response.errorBody().string())).getString("msg");
                        view.showErrorMessage(errorMessage);
                        return;
                    }
                    String token = response.body().getJwt();
                    // A missing or empty jwt is skipped, yet the user data and auto-login flag are
                    // still saved.
                    if (token != null && token.length() > 0) {
                        view.saveLoginToken(token);
                    }
                    final UserData userData = response.body().getUserData();
                    view.saveUserData(userData);
                    view.saveAutoLogin(true);
                    view.saveLoginType(1);
                    view.analyticsLoginSuccess(1);

                    // Login is finished only after the service areas for the user's country are
                    // loaded.
                    loadPolyLines(userData.getCountryCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(view.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Reached on network or conversion failures, where no HTTP response exists.
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void clickForgotPassword() {
        if (view == null) {
            return;
        }
        view.startResetPasswordActivity();
    }

    @Override
    public void editTextChanged(String email, String password) {
        if (view == null) {
            return;
        }
        // TextUtils.isEmpty treats null as empty, so the button is enabled only when both fields
        // hold at least one character.
        boolean enabled = !TextUtils.isEmpty(email) && !TextUtils.isEmpty(password);
        view.setLoginButtonSelected(enabled);
    }

    @Override
    public void fbAuthSuccess(UserData userData, String carrier, String osVersion) {
        // Sends the social uid and e-mail taken from the userData passed in.
        Call<LoginResponse> loginResponseCall = loginService.requestLoginFacebook(userData.getUidFb(), userData.getEmail(),carrier, osVersion);
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    // Progress is hidden before the result is checked, unlike clickLogin;
                    // loadPolyLines hides it again when it finishes.
                    view.hideProgress();
                    if (!response.isSuccessful()) {
                        String errorMessage = (new JSONObject(response.errorBody().string())).getString("msg");
                        handleSnsLoginErrorMessage(2, userData, errorMessage);
                        return;
                    }
                    String token = response.body().getJwt();
                    if (token != null && token.length() > 0) {
                        view.saveLoginToken(token);
                    }
                    // This local shadows the parameter only inside the try block, so the catch
                    // below still passes the original userData parameter.
                    final UserData userData = response.body().getUserData();
                    view.saveUserData(userData);
                    view.saveAutoLogin(true);
                    view.saveLoginType(2);
                    view.analyticsLoginSuccess(2);

                    loadPolyLines(userData.getCountryCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception the terms screen for type 2 opens regardless of
                    // signUpEnabled, and handleSnsLoginError then runs as well.
                    view.startTermsActivity(2);
                    handleSnsLoginError(2, userData, e);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void snsAuthSuccess(int signUpType, String id, UserData userData, String carrier, String osVersion) {
        // signUpType is both sent to the server and saved as the login type on success.
        Call<LoginResponse> loginResponseCall = loginService.requestLoginSNS(signUpType, id, carrier, osVersion);
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    view.hideProgress();
                    if (!response.isSuccessful()) {
                        String errorMessage = (new JSONObject(response.errorBody().string())).getString("msg");
                        // The caller's userData is passed along, but handleSnsLoginErrorMessage
                        // does not save it.
                        handleSnsLoginErrorMessage(signUpType, userData, errorMessage);
                        return;
                    }
                    String token = response.body().getJwt();
                    if (token != null && token.length() > 0) {
                        view.saveLoginToken(token);
                    }
                    final UserData userData = response.body().getUserData();
                    view.saveUserData(userData);
                    view.saveAutoLogin(true);
                    view.saveLoginType(signUpType);
                    view.analyticsLoginSuccess(signUpType);

                    loadPolyLines(userData.getCountryCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    handleSnsLoginError(signUpType, userData, e);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void requestLoginWithLine(String lineSdkAccessToken, String carrier, String osVersion) {
        // Holds only the access token, so something can be saved as user data when the server
        // rejects the login.
        final UserData userData = new UserData();
        userData.setLineAccessToken(lineSdkAccessToken);
        Call<LoginResponse> loginResponseCall = loginService.requestLoginLine(lineSdkAccessToken, carrier, osVersion);
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    view.hideProgress();
                    if (!response.isSuccessful()) {
                        String errorMessage = (new JSONObject(response.errorBody().string())).getString("msg");
                        // On a rejected request the token-only user data and type 8 are saved and
                        // the terms screen opens regardless of signUpEnabled, before the usual
                        // error handling.
                        view.saveLoginType(8);
                        view.saveUserData(userData);
                        view.startTermsActivity(8);
                        handleSnsLoginErrorMessage(8, userData, errorMessage);
                        return;
                    }
                    String token = response.body().getJwt();
                    if (token != null && token.length() > 0) {
                        view.saveLoginToken(token);
                    }
                    final UserData userData = response.body().getUserData();
                    view.saveUserData(userData);
                    view.saveAutoLogin(true);
                    // Unlike the other success paths, no analyticsLoginSuccess call is made for
                    // type 8.
                    view.saveLoginType(8);

                    loadPolyLines(userData.getCountryCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    handleSnsLoginError(8, userData, e);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }


    /**
     * Last step of every login: on success it hides progress, stores the areas when present and
     * opens the main activity; on any failure the user stays on the login screen with a message
     * even though the login data are already saved.
     */
    private void loadPolyLines(String countryCode) {
        Call<ServiceAreaResponse> serviceAreaResponseCall = loginService.getPolyLines(countryCode);
        serviceAreaResponseCall.enqueue(new Callback<ServiceAreaResponse>() {
            @Override
            public void onResponse(Call<ServiceAreaResponse> call, Response<ServiceAreaResponse> response) {
                try {
                    view.hideProgress();
                    if (!response.isSuccessful()) {
                        String errorMessage = (new JSONObject(response.errorBody().string())).getString("msg");
                        view.showErrorMessage(errorMessage);
                        return;
                    }

                    if (response.isSuccessful()) {
                        if (response.body().getDatas() != null) {
                            view.savePolyLines(response.body().getDatas());
                        }
                    }

                    // Runs even when getDatas returned null, so the main activity can start with
                    // no areas saved.
                    view.startMainActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showErrorMessage(view.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ServiceAreaResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    private void updateSnsVisibility() {
        if (view == null) {
            return;
        }

        // "JP" in any letter case shows only the setVisibleLine button; any other code, including
        // null, shows the setVisibleFb, setVisibleKakao and setVisibleNaver buttons instead.
        // setVisibleFbLayout is false in both branches.
        if ("JP".equalsIgnoreCase(countryCode)) {
            view.setVisibleFbLayout(false);
            view.setVisibleFb(false);
            view.setVisibleKakao(false);
            view.setVisibleNaver(false);
            view.setVisibleLine(true);
        } else {
            view.setVisibleFbLayout(false);
            view.setVisibleFb(true);
            view.setVisibleKakao(true);
            view.setVisibleNaver(true);
            view.setVisibleLine(false);
        }
    }

    /**
     * With sign-up enabled, saves userData when non-null and opens the terms screen for this login
     * type; otherwise shows the exception's localized message.
     */
    private void handleSnsLoginError(int signUpType, UserData userData, Exception exception) {
        if (signUpEnabled) {
            if (userData != null) {
                view.saveUserData(userData);
            }
            view.startTermsActivity(signUpType);
        } else {
            view.showErrorMessage(exception.getLocalizedMessage());
        }
    }

    /**
     * Same choice as handleSnsLoginError, but for a server error message and without saving any
     * user data.
     */
    private void handleSnsLoginErrorMessage(int signUpType, UserData userData, String errorMessage) {
        if (signUpEnabled) {
            view.startTermsActivity(signUpType);
        } else {
            view.showErrorMessage(errorMessage);
        }
    }
}

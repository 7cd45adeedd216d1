/*
 * Lists the callbacks a presenter uses to drive the login screen: toggling the social buttons and
 * the login button's selected state, starting animations and other screens, and showing progress
 * or errors. It also stores sign-in results: auto-login flag, user data, polylines, login type and
 * token.
 */
package com.valvalix.instawash.ui.login;

import com.valvalix.instawash.communicator.data.PolylineData;
import com.valvalix.instawash.communicator.data.UserData;

import java.util.ArrayList;

public interface LoginView {
    void setVisibleFbLayout(boolean isVisible);

    void setVisibleFb(boolean isVisible);

    void setVisibleKakao(boolean isVisible);

    void setVisibleNaver(boolean isVisible);

    void setVisibleLine(boolean isVisible);

    void setLoginButtonSelected(boolean isSelected);

    void startAnimation();

    void startMainActivity();

    void startResetPasswordActivity();

    void showErrorMessage(String message);

    void showProgress();

    void hideProgress();

    void finish();

    void startTermsActivity(int type);

    void startMoveLoginLogo();

    String getCountryCode();

    void editEmailRequestFocus();

    void editPasswordRequestFocus();

    void saveAutoLogin(boolean autoLogin);

    void setSingUpEnabled(boolean isEnabled);

    void saveUserData(UserData userData);

    void savePolyLines(ArrayList<PolylineData> polylineData);

    void saveLoginType(int type);

    void saveLoginToken(String token);

    /**
     * Gives the presenter string lookup by resource id through the view.
     */
    String getString(int strId);

    void analyticsLoginSuccess(int type);

}

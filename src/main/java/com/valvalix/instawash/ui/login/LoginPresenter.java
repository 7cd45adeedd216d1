/*
 * Lists what the login screen asks its presenter to do. setView gives it the LoginView to report
 * back to. The other methods react to taps, social and LINE auth results, animation events and
 * field edits, while setIsLegacyMode and setCountryCode set options.
 */
package com.valvalix.instawash.ui.login;

import com.valvalix.instawash.communicator.data.UserData;

public interface LoginPresenter {

    void setView(LoginView view);

    void startSplashAnimation();

    void clickLogin(String id, String password, String pushId, String adId);

    void fbAuthSuccess(UserData userData, String token, String expired);

    void snsAuthSuccess(int loginMethod, String id, UserData userData, String fcmToken, String adId);

    void requestLoginWithLine(String token, String pushId, String adId);

    void clickForgotPassword();

    void clickSignUp();

    void finishAnimation();

    void setIsLegacyMode(boolean isLegacyMode);

    void setCountryCode(String countryCode);

    /**
     * Takes both current field values, whereas the binding passes the activity only the Editable
     * that changed.
     */
    void editTextChanged(String email, String password);
}

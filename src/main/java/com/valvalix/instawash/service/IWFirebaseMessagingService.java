/*
 * Handles a new Firebase device token. It stores the token locally and, when a user is stored and
 * auto-login is on, sends the token to the server and copies the returned profile fields into the
 * stored user data.
 */
package com.valvalix.instawash.service;

import android.text.TextUtils;

import app.api2.UserService;
import app.util2.AppPrefs;

import com.valvalix.instawash.communicator.data.UserData;
import com.google.firebase.messaging.FirebaseMessagingService;

public class IWFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String deviceToken) {
        if (TextUtils.isEmpty(deviceToken)) {
            return;
        }

        AppPrefs.setDeviceToken(getApplicationContext(), deviceToken);

        UserData userData = AppPrefs.getUserData(IWFirebaseMessagingService.this);
        // With no stored user or with auto-login off, the token is only saved locally.
        if (userData == null || !AppPrefs.getIsAutoLogin(IWFirebaseMessagingService.this)) {
            return;
        }

        UserService userService = new UserService(IWFirebaseMessagingService.this);
        // The lambda captures the local userData, so updateUserData overwrites that same object
        // with the server's values.
        userService.requestUpdateDeviceId(String.valueOf(userData.getId()), deviceToken, (success, updateUserData) -> updateUserData(userData, success, updateUserData));
    }

    /**
     * 디바이스 ID 갱신 성공시 UserData setting
     */
    private void updateUserData(UserData userData, boolean success, UserData updateUserData){
        if (!success) {
            return;
        }

        // Only these six fields are copied; every other field of the stored object keeps its old
        // value when it is saved back.
        userData.setCountryCode(updateUserData.getCountryCode());
        userData.setName(updateUserData.getName());
        userData.setUserId(updateUserData.getUserId());
        userData.setId(updateUserData.getId());
        userData.setLevel(updateUserData.getLevel());
        userData.setCenterNo(updateUserData.getCenterNo());
        AppPrefs.setUserData(getApplicationContext(), userData);
    }
}

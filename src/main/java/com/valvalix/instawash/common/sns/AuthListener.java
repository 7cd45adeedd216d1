/*
 * Callbacks through which the social login managers report login start, success with user data,
 * failure and logout.
 */
package com.valvalix.instawash.common.sns;

import com.valvalix.instawash.communicator.data.UserData;

public interface AuthListener {
    public void onAuthStart();

    public void onAuthSuccess(UserData user);

    public void onAuthFailed(String errorMsg);

    public void onLogout();
}

// Stand-in for the Kakao SDK's com.kakao.sdk.user.model.Account (the Kakao SDK is not served on Maven
// Central). Only the fields the app reads: email and profile.
package com.kakao.sdk.user.model;

public class Account {
    private final String email;
    private final Profile profile;

    public Account(String email, Profile profile) {
        this.email = email;
        this.profile = profile;
    }

    public String getEmail() {
        return email;
    }

    public Profile getProfile() {
        return profile;
    }
}

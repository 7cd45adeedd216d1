// Stand-in for the Kakao SDK's com.kakao.sdk.user.model.User (the Kakao SDK is not served on Maven
// Central). Only the fields the app reads: id and kakaoAccount.
package com.kakao.sdk.user.model;

public class User {
    private final Long id;
    private final Account kakaoAccount;

    public User(Long id, Account kakaoAccount) {
        this.id = id;
        this.kakaoAccount = kakaoAccount;
    }

    public Long getId() {
        return id;
    }

    public Account getKakaoAccount() {
        return kakaoAccount;
    }
}

// Stand-in for the Kakao SDK's com.kakao.sdk.user.model.Profile (the Kakao SDK is not served on Maven
// Central). Only the fields the app reads: nickname and thumbnail image URL.
package com.kakao.sdk.user.model;

public class Profile {
    private final String nickname;
    private final String thumbnailImageUrl;

    public Profile(String nickname, String thumbnailImageUrl) {
        this.nickname = nickname;
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }
}

// Stand-in for the Kakao SDK's com.kakao.sdk.template.model.Link (the Kakao SDK is not served on Maven
// Central): where a shared message leads, as the app builds it (web URL, mobile web URL, app parameters).
package com.kakao.sdk.template.model;

import java.util.Map;

public class Link {
    private final String webUrl;
    private final String mobileWebUrl;
    private final Map<String, String> androidExecutionParams;

    public Link(String webUrl, String mobileWebUrl, Map<String, String> androidExecutionParams) {
        this.webUrl = webUrl;
        this.mobileWebUrl = mobileWebUrl;
        this.androidExecutionParams = androidExecutionParams;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getMobileWebUrl() {
        return mobileWebUrl;
    }

    public Map<String, String> getAndroidExecutionParams() {
        return androidExecutionParams;
    }
}

// Stand-in for the Kakao SDK's com.kakao.sdk.template.model.DefaultTemplate (the Kakao SDK is not served on
// Maven Central): the common type of the share templates.
package com.kakao.sdk.template.model;

public interface DefaultTemplate {
    String getObjectType();
}

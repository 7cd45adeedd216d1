// Stand-in for the Kakao SDK's com.kakao.sdk.common.model.ClientErrorCause (the Kakao SDK is not served on
// Maven Central): why a client-side call ended without a result.
package com.kakao.sdk.common.model;

public enum ClientErrorCause {
    Cancelled,
    NotSupported
}

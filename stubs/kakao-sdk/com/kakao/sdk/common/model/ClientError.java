// Stand-in for the Kakao SDK's com.kakao.sdk.common.model.ClientError (the Kakao SDK is not served on
// Maven Central): the error a client-side call reports, with its reason.
package com.kakao.sdk.common.model;

public class ClientError extends RuntimeException {
    private final ClientErrorCause reason;

    public ClientError(ClientErrorCause reason, String message) {
        super(message);
        this.reason = reason;
    }

    public ClientErrorCause getReason() {
        return reason;
    }
}

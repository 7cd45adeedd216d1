// Stand-in for the LINE SDK's com.linecorp.linesdk.LineCredential (the LINE SDK is not served on Maven
// Central). Only getAccessToken(), which the app reads from a successful login.
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}

// Stand-in for the LINE SDK's com.linecorp.linesdk.LineAccessToken (the LINE SDK is not served on Maven
// Central). Only getTokenString(), which the app reads from a successful login.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}

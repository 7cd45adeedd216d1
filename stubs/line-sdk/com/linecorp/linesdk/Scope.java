// Stand-in for the LINE SDK's com.linecorp.linesdk.Scope (the LINE SDK is not served on Maven Central).
// Only the members the app calls: the PROFILE and OPENID_CONNECT permission scopes, named by their code.
package com.linecorp.linesdk;

public class Scope {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope OPENID_CONNECT = new Scope("openid");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}

// Stand-in for the LINE SDK's com.linecorp.linesdk.LineApiResponseCode (the LINE SDK is not served on
// Maven Central). Only the codes the app switches on.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL
}

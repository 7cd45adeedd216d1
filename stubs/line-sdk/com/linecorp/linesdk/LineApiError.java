// Stand-in for the LINE SDK's com.linecorp.linesdk.LineApiError (the LINE SDK is not served on Maven
// Central): the error data of a login result, read by the app only through toString().
package com.linecorp.linesdk;

public class LineApiError {
    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}

// Stand-in for the code-scanner library's com.budiyev.android.codescanner.AutoFocusMode (the library is not
// served on Maven Central). The focus modes the app can pick; the stand-in has no camera to focus.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    /** Focus requests at a fixed interval. */
    SAFE,
    /** The camera's continuous focus. */
    CONTINUOUS
}

// Stand-in for the code-scanner library's com.budiyev.android.codescanner.ScanMode (the library is not served
// on Maven Central). What the scanner does after a decode.
package com.budiyev.android.codescanner;

public enum ScanMode {
    /** Stop the preview after the first decode. */
    SINGLE,
    /** Keep decoding while the preview runs. */
    CONTINUOUS,
    /** Keep the preview running without decoding. */
    PREVIEW
}

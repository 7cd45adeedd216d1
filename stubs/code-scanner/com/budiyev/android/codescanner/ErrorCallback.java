// Stand-in for the code-scanner library's com.budiyev.android.codescanner.ErrorCallback (the library is not
// served on Maven Central). Receives what went wrong with the camera or the decoder.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Throwable error);
}

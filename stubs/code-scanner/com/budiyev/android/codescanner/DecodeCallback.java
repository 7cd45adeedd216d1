// Stand-in for the code-scanner library's com.budiyev.android.codescanner.DecodeCallback (the library is not
// served on Maven Central). Receives each decoded code as a zxing Result.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}

// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.JobParameters (the library is not served
// on Maven Central). What a running JobService learns about its job: its tag, service and extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface JobParameters {
    @NonNull
    String getService();

    @NonNull
    String getTag();

    @Nullable
    Bundle getExtras();
}

// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.Driver (the library is not served on Maven
// Central). The backend that runs scheduled jobs.
package com.firebase.jobdispatcher;

import androidx.annotation.NonNull;

public interface Driver {
    /** @return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS or an error code */
    int schedule(@NonNull Job job);

    boolean isAvailable();
}

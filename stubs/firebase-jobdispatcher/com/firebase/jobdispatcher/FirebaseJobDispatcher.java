// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.FirebaseJobDispatcher (the library is not
// served on Maven Central). Builds jobs and hands them to its Driver.
package com.firebase.jobdispatcher;

import androidx.annotation.NonNull;

public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;
    public static final int SCHEDULE_RESULT_NO_DRIVER_AVAILABLE = 2;

    private final Driver driver;

    public FirebaseJobDispatcher(@NonNull Driver driver) {
        this.driver = driver;
    }

    @NonNull
    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** @return SCHEDULE_RESULT_SUCCESS, or why the job could not be scheduled */
    public int schedule(@NonNull Job job) {
        if (!driver.isAvailable()) {
            return SCHEDULE_RESULT_NO_DRIVER_AVAILABLE;
        }
        return driver.schedule(job);
    }
}

/*
 * Read-only description of a scheduled job: its tag and service, retry strategy, trigger and
 * recurrence, lifetime, constraint codes, extras, and why it was triggered.
 */
package app.jobs;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.TriggerReason;

public interface JobParameters {
    String getTag();
    String getService();

    // Retry strategy
    RetryStrategy getRetryStrategy();

    // Trigger
    JobTrigger getTrigger();
    boolean isRecurring();
    boolean shouldReplaceCurrent();
    int getLifetime();

    // Constraints
    int[] getConstraints();

    Bundle getExtras();

    // TriggerReason
    TriggerReason getTriggerReason();
}

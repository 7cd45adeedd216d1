/*
 * Checks a job, a retry strategy or a trigger, and returns its findings as a list of strings.
 */
package app.jobs;

import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.RetryStrategy;

import java.util.List;

public interface JobValidator {
    List<String> validate(JobParameters job);
    List<String> validate(RetryStrategy retryStrategy);
    List<String> validate(JobTrigger trigger);
}

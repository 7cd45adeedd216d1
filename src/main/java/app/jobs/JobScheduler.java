package app.jobs;

import com.firebase.jobdispatcher.Job;

/**
 * Backend for scheduling Job instances by tag. Every operation reports its outcome as an int
 * result code.
 */
public interface JobScheduler {

    /**
     * Verify that the state of the platform is such that the job scheduler is available.
     */
    boolean isAvailable();

    /**
     * Get the validator that can be used to validate triggers, jobs, and retry policies.
     */
    JobValidator getValidator();

    /**
     * Schedule a job with the job scheduler.
     *
     * @return the result code indicating whether or not the job was successfully scheduled
     */
    int schedule(Job job);

    /**
     * Cancel the job scheduled with the given tag.
     * @return the result code indicating whether or not the job was successfully canceled
     */
    int cancel(String tag);

    /**
     * Cancel all previously scheduled jobs.
     * @return the result code indicating whether or not the jobs were successfully canceled
     */
    int cancelAll();
}

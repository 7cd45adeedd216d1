/*
 * Callback reporting that a job ended, with an integer result code.
 */
package app.jobs;

public interface JobCallback {
    void jobFinished(int result);
}

// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.JobTrigger (the library is not served on
// Maven Central). When a job may run; Trigger builds them.
package com.firebase.jobdispatcher;

public abstract class JobTrigger {

    JobTrigger() {
    }

    /** Runs the job once, between windowStart and windowEnd seconds after it is scheduled. */
    public static final class ExecutionWindowTrigger extends JobTrigger {
        private final int windowStart;
        private final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int getWindowStart() {
            return windowStart;
        }

        public int getWindowEnd() {
            return windowEnd;
        }
    }

    /** Runs the job as soon as possible. */
    public static final class ImmediateTrigger extends JobTrigger {
        ImmediateTrigger() {
        }
    }
}

// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.Trigger (the library is not served on
// Maven Central). Factory of JobTriggers.
package com.firebase.jobdispatcher;

public final class Trigger {

    public static final JobTrigger.ImmediateTrigger NOW = new JobTrigger.ImmediateTrigger();

    private Trigger() {
    }

    /**
     * A window of windowStart to windowEnd seconds from scheduling.
     *
     * @throws IllegalArgumentException if the window is negative or ends before it starts
     */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0) {
            throw new IllegalArgumentException("Window start can't be less than 0");
        } else if (windowEnd < windowStart) {
            throw new IllegalArgumentException("Window end can't be less than window start");
        }
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}

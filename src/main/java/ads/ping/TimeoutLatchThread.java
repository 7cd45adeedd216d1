/*
 * Starts a timer thread as soon as it is constructed, and the thread waits on a one-count latch.
 * If no other thread counts the latch down within timeoutMillis, or if the wait is interrupted, it
 * releases the AwsConfig and marks released.
 */
package ads.ping;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutLatchThread extends Thread {
    private final WeakReference<AwsConfig> configRef;
    final CountDownLatch latch;
    boolean released;
    private final long timeoutMillis;

    public TimeoutLatchThread(AwsConfig awsConfig, long timeoutMillis) {
        this.configRef = new WeakReference<>(awsConfig);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.released = false;
        start();
    }

    /**
     * If the weakly held config has already been collected, this does nothing and released stays
     * false.
     */
    private final void releaseConfig() {
        AwsConfig awsConfig = this.configRef.get();
        if (awsConfig != null) {
            awsConfig.release();
            this.released = true;
        }
    }

    // Releases the config unless the latch is counted down before the timeout.
    @Override
    public final void run() {
        try {
            // With a timeout of zero or less, await returns false at once unless the latch is
            // already down, so the config is released immediately.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                releaseConfig();
            }
        } catch (InterruptedException e) {
            releaseConfig();
        }
    }
}

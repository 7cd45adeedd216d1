// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.JobService (the library is not served on
// Maven Central). A Service that runs one job per start: GooglePlayDriver starts it with the job's tag and
// extras, onStartJob gets them as JobParameters. When onStartJob returns false the job is over and the start
// is stopped; when it returns true the job goes on until jobFinished is called.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {
    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.EXTRAS";

    /** Start ids of the jobs still running, by tag. */
    private final Map<String, Integer> runningJobs = new HashMap<>();

    /** @return true when work goes on after this returns (finish it with jobFinished) */
    public abstract boolean onStartJob(@NonNull JobParameters job);

    /** @return true when the job should be retried */
    public abstract boolean onStopJob(@NonNull JobParameters job);

    public final void jobFinished(@NonNull JobParameters job, boolean needsReschedule) {
        Integer startId = runningJobs.remove(job.getTag());
        if (startId != null) {
            stopSelf(startId);
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent == null || !ACTION_EXECUTE.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String tag = intent.getStringExtra(EXTRA_TAG);
        Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
        Job job = new Job(getClass().getName(), tag == null ? "" : tag, Trigger.NOW, extras);
        runningJobs.put(job.getTag(), startId);
        if (!onStartJob(job)) {
            runningJobs.remove(job.getTag());
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Jobs still running when the service goes are stopped.
        for (String tag : runningJobs.keySet()) {
            onStopJob(new Job(getClass().getName(), tag, Trigger.NOW, null));
        }
        runningJobs.clear();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

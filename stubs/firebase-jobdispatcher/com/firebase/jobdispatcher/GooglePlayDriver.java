// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.GooglePlayDriver (the library is not served
// on Maven Central). The library hands jobs to Google Play services, which starts the job's JobService when
// its trigger fires. This stand-in does that itself: at the start of the job's execution window (right away
// for other triggers) it starts the job's JobService with an Intent that carries the job's tag and extras.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class GooglePlayDriver implements Driver {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GooglePlayDriver(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int schedule(@NonNull Job job) {
        long delayMillis = 0;
        if (job.getTrigger() instanceof JobTrigger.ExecutionWindowTrigger) {
            delayMillis = ((JobTrigger.ExecutionWindowTrigger) job.getTrigger()).getWindowStart() * 1000L;
        }
        Intent intent = new Intent(JobService.ACTION_EXECUTE)
                .setClassName(context, job.getService())
                .putExtra(JobService.EXTRA_TAG, job.getTag());
        if (job.getExtras() != null) {
            intent.putExtra(JobService.EXTRA_EXTRAS, job.getExtras());
        }
        handler.postDelayed(() -> context.startService(intent), delayMillis);
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }
}

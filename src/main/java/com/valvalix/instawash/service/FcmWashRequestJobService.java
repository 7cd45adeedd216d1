/*
 * Runs as a JobDispatcher job that takes a wash request id and type from its extras, logs that it
 * arrived, fetches the request and order details, and opens a matching screen. onStartJob checks
 * the extras and the stored user, then handleWashRequest starts the lookup. Its callback plays a
 * sound and opens either a cancel-info screen or the push screen with both data objects. The API
 * client field is set in onStartJob and reused by the callback for its log entries.
 */
package com.valvalix.instawash.service;

import android.content.Intent;

import app.api2.WashApiClient;
import app.network.callback.PairResponseCallback;
import app.util2.AppPrefs;

import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.WashRequestData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class FcmWashRequestJobService extends JobService {
    /**
     * Created anew on each onStartJob; the lookup callback reads this same field to send its own
     * log entries.
     */
    private WashApiClient washRequestApi;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Returning false tells the dispatcher that no work is pending, so the job ends at once
        // when the extras are missing.
        if (jobParameters == null || jobParameters.getExtras() == null) {
            return false;
        }

        String id = jobParameters.getExtras().getString("id");
        String type = jobParameters.getExtras().getString("type");

        washRequestApi = new WashApiClient(this);
        washRequestApi.requestWashRequestLog(id, "received");

        UserData userData = AppPrefs.getUserData(FcmWashRequestJobService.this);
        // Without a stored user the job is dropped after the reason is logged.
        if (userData == null) {
            washRequestApi.requestWashRequestLog(id, "ignore because userdata is null");
            return false;
        }

        // The lookup finishes in a callback after this method has returned; the callback finishes the job.
        handleWashRequest(jobParameters, id, type);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the dispatcher not to reschedule the job if it is stopped before
        // the callback runs.
        return false;
    }

    private void handleWashRequest(final JobParameters jobParameters,
                                   final String id,
                                   final String type) {
        washRequestApi.requestWashRequestInfo(id, new PairResponseCallback<WashRequestData, OrderData>() {
            @Override
            public void onResponse(boolean success,
                                   WashRequestData washRequestData,
                                   OrderData orderData) {
                // The job is marked finished with no reschedule before the result is looked at, so
                // a failed lookup is logged but not retried.
                jobFinished(jobParameters, false);
                if (!success) {
                    washRequestApi.requestWashRequestLog(id, "ignore because no info");
                    return;
                }

                SoundPlayer.playSoundWithVibrate(getApplicationContext());
                // A canceled order opens one of two info screens keyed by orderNo: the by-employee
                // screen when the cancel request is confirmed, and the other one otherwise.
                if (orderData.isWashCanceled()) {
                    Intent intent = (orderData.isCancelRequestConfirm()
                            ? new Intent(FcmWashRequestJobService.this, ZalnoTecByEmployeeInfoActivity.class)
                            : new Intent(FcmWashRequestJobService.this, ZalnoTecInfoActivity.class));

                    intent.putExtra("orderNo", orderData.getOrderNo());
                    // NEW_TASK is needed because the activity is started from a service context,
                    // which has no task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(FcmWashRequestJobService.this, WashRequestPushActivity.class);
                    // The push screen gets both fetched objects plus the type from the job extras,
                    // and isHistory is always false on this path.
                    intent.putExtra("REQUEST_DATA", washRequestData);
                    intent.putExtra("ORDER_DATA", orderData);
                    intent.putExtra("type", type);
                    intent.putExtra("isHistory", false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
    }
}

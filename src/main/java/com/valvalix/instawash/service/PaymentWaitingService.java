/*
 * Polls the server every ten seconds for the order named by the start intent's orderNo extra. It
 * broadcasts an app-wide action when the order reaches status "02" or becomes canceled.
 * onStartCommand calls onHandleIntent directly on the calling thread instead of using the
 * IntentService worker queue. onHandleIntent sets the API client and order number and replaces any
 * running timer, and the timer thread then calls requestOrderStatus. Polling goes on until
 * onDestroy or stopService cancels the timer.
 */
package com.valvalix.instawash.service;

import android.app.IntentService;
import android.content.Intent;

import app.api2.WashApiClient;
import app.network.callback.ObjectResponseCallback;

import com.valvalix.instawash.communicator.data.OrderData;

import java.util.Timer;
import java.util.TimerTask;

public class PaymentWaitingService extends IntentService {
    public static final String TAG = "PaymentWaitingService";
    /**
     * Shared by onHandleIntent and both teardown methods; it is set to null after cancel, so a
     * second teardown does nothing.
     */
    private Timer pollTimer;
    private WashApiClient washApi;
    private String orderNo;


    public PaymentWaitingService() {
        super("PaymentWaitingService");
    }

    private void requestOrderStatus() {
        washApi.requestWashOrderInfo(orderNo, false, new ObjectResponseCallback<OrderData>() {
            @Override
            public void onResponse(boolean success,
                                   OrderData orderData) {
                new StringBuilder().append("success = ").append(success);
                if (!success) {
                    return;
                }

                // Status "02" sends the start-move broadcast, and otherwise a canceled order sends
                // the cancel broadcast. Any other state sends nothing, and polling simply
                // continues.
                if (orderData.getStatus().equalsIgnoreCase("02")) {
                    Intent intent = new Intent("com.valvalix.instaWash.service.action.WASH_REQUEST.WAST_START_MOVE");
                    sendBroadcast(intent);
                } else if (orderData.isWashCanceled()) {
                    Intent intent = new Intent("com.valvalix.instaWash.service.action.WASH_REQUEST.WASH_CANCELD");
                    sendBroadcast(intent);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        washApi = new WashApiClient(this);
        orderNo = intent.getStringExtra("orderNo");

        // The old timer is cancelled first, so a second start intent switches polling to the new
        // order instead of leaving two pollers running.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        pollTimer = new Timer();
        // Delay 0 with a period of 10 * 1000 ms: the first check runs at once, then every 10
        // seconds.
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                requestOrderStatus();
            }
        },0, 10 * 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onHandleIntent(intent);
        // START_REDELIVER_INTENT has the system restart the service with the same intent if its
        // process is killed, so polling resumes for that order.
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean stopService(Intent name) {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        return super.stopService(name);
    }
}

/*
 * Runs a timed search in steps for a wash order: every second it calls requestWashOrder, and once
 * the current step's budget is used up it moves on, up to step 3. The start intent carries a
 * SearchRequestData whose step1 to step3 values set the budgets in ticks. onHandleIntent resets
 * the counters and starts the timer, the TimerTask advances step and elapsedTicks, and results are
 * broadcast app-wide with the order number and step - 1. When step 3's budget runs out, one last
 * order attempt is made, with a cancel request as the fallback.
 */
package com.valvalix.instawash.service;

import android.app.IntentService;
import android.content.Intent;

import app.api2.WashApiClient;
import app.network.callback.ObjectResponseCallback;

import com.valvalix.instawash.communicator.data.SearchRequestData;

import java.util.Timer;
import java.util.TimerTask;

public class WashRequestService extends IntentService {
    private SearchRequestData searchRequest;
    private Timer pollTimer;
    private TimerTask pollTask;
    private WashApiClient washApi;
    private String orderNo;
    /**
     * Starts at 1 and only grows, stopping at 3; getStepValue returns 0 for any other value.
     */
    private int step = 1;
    /**
     * Counts ticks since the intent arrived and is not reset when the step changes, so each step
     * value is compared with the running total. For example, step1=10 and step2=20 reach step 2 at
     * tick 10 and step 3 at tick 20.
     */
    private long elapsedTicks = 0;

    public WashRequestService() {
        super("WashRequestService");
    }

    private int getStepValue(int step) {
        switch (step) {
            case 1:
                return searchRequest.getStep1();
            case 2:
                return searchRequest.getStep2();
            case 3:
                return searchRequest.getStep3();
            default:
                return 0;
        }
    }

    private void createPollTask() {
        pollTask = new TimerTask() {
            @Override
            public void run() {
                int timeout = getStepValue(step);
                elapsedTicks++;

                // The tick that advances the step sends no order request; every tick still under
                // the budget sends one, and the step-3 timeout goes to cancelWashOrder.
                if (step >= 3 && elapsedTicks >= timeout) {
                    cancelWashOrder();
                } else if (step < 3 && elapsedTicks >= timeout) {
                    step++;
                } else {
                    acceptWashOrder();
                }
            }
        };
    }

    private void acceptWashOrder() {
        washApi.requestWashOrder(orderNo, new ObjectResponseCallback<String>() {
            @Override
            public void onResponse(boolean success,
                                   String response) {
                if (!success) {
                    return;
                }

                // stopSelf leads to onDestroy, which cancels the timer and ends the polling.
                stopSelf();

                Intent intent = new Intent("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_ACCEPTED");
                intent.putExtra("orderNo", orderNo);
                // The step sent is one less than the current step; an order accepted during step 2
                // reports 1.
                intent.putExtra("step", step - 1);

                sendBroadcast(intent);
            }
        });
    }

    private void cancelWashOrder() {
        // The timer itself is cancelled only in onDestroy, stopService or when another intent replaces it.
        stopSelf();

        // One last order attempt: success is reported as accepted, and failure falls back to
        // requestCancelRequest.
        washApi.requestWashOrder(orderNo, new ObjectResponseCallback<String>() {
            @Override
            public void onResponse(boolean success,
                                   String responseOrder) {
                if (!success) {
                    washApi.requestCancelRequest(orderNo, new ObjectResponseCallback<String>() {
                        @Override
                        public void onResponse(boolean success,
                                               String response) {
                            if (!success) {
                                return;
                            }

                            // The cancel broadcast is sent only if the cancel request itself
                            // succeeds; otherwise nothing is broadcast.
                            Intent intent = new Intent("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_CANCEL");
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("step", step - 1);

                            sendBroadcast(intent);
                        }
                    });
                    return;
                }

                stopSelf();

                Intent intent = new Intent("com.valvalix.instaWash.service.ACTION_U_WASH_REQUEST_ACCEPTED");
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("step", step - 1);

                sendBroadcast(intent);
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

        searchRequest = intent.getParcelableExtra("searchOrderData");
        // Without search data nothing is scheduled, and any timer already running keeps going for
        // the previous order.
        if (searchRequest == null) {
            return;
        }

        orderNo = searchRequest.getOrderNo();
        // step and elapsedTicks restart for each intent.
        step = 1;
        elapsedTicks = 0;

        createPollTask();

        if (pollTimer != null) {
            pollTimer.cancel();
        }
        pollTimer = new Timer();
        // No initial delay and a period of 1000 ms, so the first tick fires at once and each tick
        // counts one second against the step budgets.
        pollTimer.schedule(pollTask, 0, 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onHandleIntent(intent);
        // A redelivered intent goes through onHandleIntent again, so the search restarts from step
        // 1.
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

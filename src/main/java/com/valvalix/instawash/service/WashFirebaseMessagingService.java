/*
 * Receives Firebase data messages carrying id, msg and type and decides where each one goes. It
 * first broadcasts the message locally with the type as the action, so that an open screen with a
 * matching receiver can handle it. If no receiver takes it, a D_WASH_REQUEST on Android 9 or lower
 * outside power-save mode is handed to FcmWashRequestJobService through JobDispatcher. Every other
 * unhandled message becomes a system notification that opens SplashActivity. A new token is stored
 * and sent with an auto-login request, and showNotification reads WashValue.isAppOpened and sets
 * WashValue.disableSound.
 */
package com.valvalix.instawash.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api2.UserService;
import app.network.callback.ObjectResponseCallback;
import app.notification.NotificationHelper;
import app.util2.AppPrefs;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.ui.SplashActivity;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class WashFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Messages with an empty data map are ignored.
        if (remoteMessage.getData().size() <= 0) {
            return;
        }

        String id = remoteMessage.getData().get("id");
        String msg = remoteMessage.getData().get("msg");
        String type = remoteMessage.getData().get("type");

        // type is required because it becomes the broadcast action; id and msg are optional
        // extras.
        if (type == null) {
            return;
        }

        Intent intent = new Intent(type);
        intent.putExtra("type", type);
        if (msg != null) {
            intent.putExtra("msg", msg);
        }
        if (id != null) {
            intent.putExtra("id", id);
        }

        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getApplicationContext());
        // LocalBroadcastManager.sendBroadcast returns false when no registered receiver matches
        // the action, and only then does the fallback below run.
        if (!bm.sendBroadcast(intent)) {
            // All three conditions must hold for the job path. For example, on Android 10 or in
            // power-save mode a D_WASH_REQUEST falls through to a notification instead.
            if (!isPowerSaving()
                    && "D_WASH_REQUEST".equalsIgnoreCase(type)
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("msg", msg);
                bundle.putString("type", type);

                // The job may run 0 to 60 seconds from now. Because of the fixed tag and
                // setReplaceCurrent, a newer request replaces a pending job that has not run yet.
                FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
                dispatcher.schedule(dispatcher.newJobBuilder()
                        .setService(FcmWashRequestJobService.class)
                        .setTrigger(Trigger.executionWindow(0, 60))
                        .setTag("my-job-tag")
                        .setReplaceCurrent(true)
                        .setExtras(bundle)
                        .build());
            } else {
                showNotification(type, id, msg);
            }
        }
    }

    @Override
    public void onNewToken(String deviceToken) {
        super.onNewToken(deviceToken);

        // The token is saved locally before the auto-login request, whatever that request's
        // outcome.
        AppPrefs.setDeviceToken(getApplicationContext(), deviceToken);

        UserService userService = new UserService(getApplicationContext());
        userService.requestAutoLogin(deviceToken, new ObjectResponseCallback<UserData>() {
            @Override
            public void onResponse(boolean success, UserData userData) {
                new StringBuilder().append("onNewToken: success = ").append(success);
            }
        });
    }

    private void showNotification(final String type, final String id, final String msg) {
        // While the app is marked open no notification is posted, so the message was only offered
        // to the local broadcast.
        if (WashValue.isAppOpened) {
            return;
        }

        // With the screen off, only these three types acquire a wake lock.
        if (!CommonUtils.isScreenOn(getApplicationContext())) {
            if (type.equalsIgnoreCase("D_WASH_START_MOVE")
                    || type.equalsIgnoreCase("D_WASH_RATED")
                    || type.equalsIgnoreCase("U_WASH_COMPLETED")) {
                CommonUtils.acquireWakeLock(getApplicationContext());
            }
        }

        // Below Android O the sound is played directly; from O on it is left to the notification
        // channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            SoundPlayer.playSound(getApplicationContext());
        }

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (manager == null) {
            return;
        }

        NotificationHelper helper = new NotificationHelper(this);
        Notification.Builder builder = helper.getNotificationBuilder();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not duplicate it, so this
            // runs for every notification and updates the description to the current message.
            NotificationChannel channel = new NotificationChannel("IW_NOTIFICATION_CHANNEL_ID",
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                    );

            channel.setDescription(msg);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);

            builder.setChannelId("IW_NOTIFICATION_CHANNEL_ID");
        }

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("msg", msg);
        intent.putExtra("type", type);

        // The same value is the PendingIntent request code and the notification id, so messages
        // with the same id replace each other. For example, id "123" hashes to 48690. With no id,
        // the current time cut to an int gives a new slot.
        int pending_id;
        if (TextUtils.isEmpty(id)) {
            pending_id = (int) System.currentTimeMillis();
        } else {
            pending_id = id.hashCode();
        }

        int setFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.setFlags(setFlag);

        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same code, so the extras
        // always match the latest message. Android 12 requires an explicit mutability flag such as
        // FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                pending_id,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The badge number is the count of notifications already showing before this one is
            // posted; getActiveNotifications exists only from Android M.
            builder.setNumber(manager.getActiveNotifications().length);
        } else {
            builder.setNumber(0);
        }

        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(msg);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setTicker(msg);
        builder.setDefaults(Notification.DEFAULT_ALL);

        manager.notify(pending_id, builder.build());

        // This flag stays set after each posted notification, and nothing in this class clears it.
        WashValue.disableSound = true;
    }

    private boolean isPowerSaving() {
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);

        // When the power service is unavailable this reports false, which leaves the job path
        // open.
        if (powerManager == null) {
            return false;
        }

        return powerManager.isPowerSaveMode();
    }
}

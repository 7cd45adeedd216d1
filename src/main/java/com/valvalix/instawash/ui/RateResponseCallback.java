/*
 * Receives the server's answer to a rating request from WashCompleteActivity. It keeps the
 * activity, rating and comment so RateConfirmListener can reuse them. On success it shows a
 * thank-you dialog whose confirm button runs that listener.
 */
package com.valvalix.instawash.ui;

import android.app.AlertDialog;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;

import app.network.callback.ObjectResponseCallback;

class RateResponseCallback implements ObjectResponseCallback<OrderData> {
    final WashCompleteActivity activity;
    final int rating;
    final String comment;

    RateResponseCallback(WashCompleteActivity activity, int rating, String comment) {
        this.activity = activity;
        this.rating = rating;
        this.comment = comment;
    }

    @Override
    public void onResponse(boolean success, OrderData object) {
        activity.hideProgress();

        if (!success)
            return;

        if (activity.isFinishing())
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.thanks_for_rate)
                .setPositiveButton(activity.getString(R.string.confirm),
                        new RateConfirmListener(this));
        final AlertDialog alert = builder.create();
        // Not cancelable, so the dialog closes only through its confirm button and the analytics
        // and the follow-up dialog run.
        alert.setCancelable(false);
        alert.show();
    }
}

/*
 * Handles the confirm button of the thank-you dialog shown after a rating is saved. It reads the
 * order, rating and comment through the RateResponseCallback it was built with and reports the
 * rating to two analytics channels. It then dismisses the dialog and hands the rating and comment
 * to the activity's PlayStoreRater dialog.
 */
package com.valvalix.instawash.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;

import java.util.HashMap;

class RateConfirmListener implements DialogInterface.OnClickListener {
    final RateResponseCallback responseCallback;

    RateConfirmListener(RateResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle params = new Bundle();
        params.putString("fb_content_id",
                String.valueOf(responseCallback.activity.order.getOrderNo()));
        AnalyticsLogger.logEvent(responseCallback.activity.getApplicationContext(),
                "fb_mobile_rate", params);

        HashMap<String, Object> props = new HashMap<>();
        props.put(AnalyticsProperty.RATE.name(), responseCallback.rating);
        props.put(AnalyticsProperty.COMMENT.name(), responseCallback.comment);
        responseCallback.activity.appHelper.track(AnalyticsEventName.RATE_WASH, props);

        // Dismissed first, so the thank-you dialog is gone before the next dialog opens.
        dialog.dismiss();
        responseCallback.activity.showErrorDialog(responseCallback.rating,
                responseCallback.comment);
    }
}

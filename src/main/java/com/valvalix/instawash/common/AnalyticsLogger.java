/*
 * Static helpers that send app activation, custom events and purchases through the Facebook
 * AppEventsLogger. Each call builds a new logger from the given context, so no state is kept
 * between calls and the methods can be called in any order.
 */
package com.valvalix.instawash.common;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.valvalix.instawash.communicator.data.OrderData;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public class AnalyticsLogger {

    public static void activateApp(Application application) {
        AppEventsLogger.activateApp(application);
    }

    public static void logEvent(Context context, String eventName) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName);
    }

    public static void logPurchase(Context context, OrderData orderData) {
        // A null order logs nothing.
        if (orderData == null) return;
        Currency currency;

        // equalsIgnoreCase on the literal is null-tolerant, so "JP" or "jp" gives yen, while any
        // other country code, including null, gives won.
        if ("JP".equalsIgnoreCase(orderData.getCountryCode()))
            currency = Currency.getInstance(Locale.JAPAN);
        else
            currency = Currency.getInstance(Locale.KOREA);

        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // The purchase amount is the order's total price with no conversion, so it is logged in
        // whichever currency was picked above.
        logger.logPurchase(BigDecimal.valueOf(orderData.getTotalPrice()), currency);
    }

    public static void logEvent(Context context, String eventName, Bundle bundle) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName, bundle);
    }

    public static void logEvent(Context context, String eventName, double value, Bundle bundle) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName, value, bundle);
    }

}

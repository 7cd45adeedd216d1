/*
 * Decides whether an order shows a pay action or a cancel action for an external card payment app,
 * builds the launcher intent that starts that app for a charge or a cancellation, and dumps the
 * extras it returns as JSON. Both visibility checks share one eligibility test: the country
 * feature must be enabled, and the payment method must be "09" or "06" or the order must carry an
 * additional price above zero. They differ only in whether the order is already marked as paid
 * that way. getLanvaNorIntent reuses the same two method codes to choose which amount it sends.
 */
package app.lanvanor;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.valvalix.instawash.communicator.data.OrderData;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.CountryFeatures;

public class LanvaNorHelper {
    public static boolean lanvaNorPaymentVisible(OrderData order) {
        boolean visible = false;
        // When the country check fails, the method skips all other tests and returns false.
        boolean countrySupportAndFeatureEnabled = CountryFeatures.lanvaNorEnabled(order.getCountryCode());


        if (countrySupportAndFeatureEnabled) {
            // Either code makes the order eligible. The comparison ignores case, and a null method
            // simply fails it.
            if ("09".equalsIgnoreCase(order.getPaymentMethod()) || "06".equalsIgnoreCase(order.getPaymentMethod())) {
                visible = true;
            } else if (order.getAdditionalPrice() > 0) {
                visible = true;
            }

            // An eligible order shows pay only while it is not yet marked paid.
            // lanvaNorPaymentCancelVisible inverts this, so for any order at most one of the two
            // returns true.
            if (visible && !order.isPayedWithLanvaNor()) {
                visible = true;
            } else {
                visible = false;
            }

        }

        return visible;
    }


    public static boolean lanvaNorPaymentCancelVisible(OrderData order) {
        boolean visible = false;
        boolean countrySupportAndFeatureEnabled = CountryFeatures.lanvaNorEnabled(order.getCountryCode());

        if (countrySupportAndFeatureEnabled) {
            if ("09".equalsIgnoreCase(order.getPaymentMethod()) || "06".equalsIgnoreCase(order.getPaymentMethod())) {
                visible = true;
            } else if (order.getAdditionalPrice() > 0) {
                visible = true;
            }

            // Cancel needs the same eligibility as pay plus the paid flag, so it appears only
            // after a payment has been recorded.
            if (visible && order.isPayedWithLanvaNor()) {
                visible = true;
            } else {
                visible = false;
            }

        }

        return visible;
    }


    /**
     * Looks for a running process under the same package the intent targets and asks the system to
     * kill it. killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES permission.
     */
    public void checkAndKillLanvaNorProcess(ActivityManager activityManager) {
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();

        for (int i = 0; i < procList.size(); i++) {
            if ("kr.co.kicc.ecm".equals(procList.get(i).processName)) {
                activityManager.killBackgroundProcesses("kr.co.kicc.ecm");
            }
        }
    }

    public Intent getLanvaNorIntent(int requestCode, String transactionType, String orderNumber, OrderData order, String serialNumber, String approvalNumber, String approvalDate) {
        // An explicit component, so the intent starts only that app's main activity.
        ComponentName cn = new ComponentName("kr.co.kicc.ecm", "kr.co.kicc.ecm.SmartCcmsMain");

        // Twelve digits, two each for year, month, day, hour, minute and second, taken from the
        // current time.
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyMMddHHmmss", Locale.KOREA);
        Date dateNow = new Date();


        Intent lanvaNorIntent = new Intent(Intent.ACTION_MAIN);


        lanvaNorIntent.putExtra("TRAN_NO", String.valueOf(requestCode));
        lanvaNorIntent.putExtra("APPCALL_TRAN_NO", sdfNow.format(dateNow));
        lanvaNorIntent.putExtra("TRAN_TYPE", transactionType);

        // The same method codes as the visibility checks.
        boolean splitPay = "06".equalsIgnoreCase(order.getPaymentMethod()) || "09".equalsIgnoreCase(order.getPaymentMethod());

        // A non-split order with an extra charge sends only that charge, for example 3000 as
        // "3000". Any other order sends the total cast to int, which truncates, so 12500.7 becomes
        // "12500".
        if (!splitPay && order.getAdditionalPrice() > 0) {
            lanvaNorIntent.putExtra("TOTAL_AMOUNT", String.valueOf(order.getAdditionalPrice()));
        } else {
            lanvaNorIntent.putExtra("TOTAL_AMOUNT", String.valueOf((int) order.getTotalPrice()));
        }

        // Every amount and flag is sent as a String extra, including these fixed values.
        lanvaNorIntent.putExtra("TAX", "0");
        lanvaNorIntent.putExtra("TIP", "0");

        lanvaNorIntent.putExtra("INSTALLMENT", "0");

        lanvaNorIntent.putExtra("SIGN_FLAG", "N");
        lanvaNorIntent.putExtra("KEYIN_FLAG", "N");

        lanvaNorIntent.putExtra("ORDER_NUM", orderNumber);

        lanvaNorIntent.putExtra("RECEIPT_EMAIL", order.getUserEmail());
        lanvaNorIntent.putExtra("RECEIPT_SMS", order.getUserTel());

        lanvaNorIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        lanvaNorIntent.setComponent(cn);

        // The match ignores case. Only a cancellation carries the original transaction's serial
        // number, approval number and date; for other types these three parameters are ignored.
        if ("credit_cancel".equalsIgnoreCase(transactionType)) {
            lanvaNorIntent.putExtra("TRAN_SERIALNO", serialNumber);
            lanvaNorIntent.putExtra("APPROVAL_NUM", approvalNumber);
            lanvaNorIntent.putExtra("APPROVAL_DATE", approvalDate);
        }

        return lanvaNorIntent;
    }


    /**
     * Copies every extra of the result into a map, writing "NULL" where a value is null, and
     * returns it as JSON. A result with no extras gives "{}".
     */
    public String getPgCommentFromData(Intent data) {
        Gson gson = new Gson();
        Bundle bundle = data.getExtras();

        Map<String, String> resultDump = new HashMap<>();

        if (bundle != null) {
            for (String key : bundle.keySet()) {
                String value = bundle.get(key) != null ? (String) bundle.get(key) : "NULL";
                resultDump.put(key, value);
            }
        }
        return gson.toJson(resultDump);
    }
}

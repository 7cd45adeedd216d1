/*
 * Listens for local broadcasts announcing that a wash, reservation or subscription was cancelled.
 * It fetches that order and opens a matching cancel-detail screen. Call registerBroadcastReceiver
 * once the activity is active and unRegisterBroadcastReceiver before it is gone, since the
 * receiver holds the activity.
 */
package app.cancel.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.api2.WashApiClient;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;

public class CancelNotificationHandler {
    private BroadcastReceiver receiver;
    private Activity activity;
    /**
     * Order id that also sends the user to the main screen before the cancel screen opens; empty
     * when none was given.
     */
    private String skipAction = "";

    private WashApiClient apiClient;

    public CancelNotificationHandler(Activity activity, String skipAction) {
        this.activity = activity;
        if (skipAction != null) {
            this.skipAction = skipAction;
        }
        // The API client is bound to the same activity used for broadcasts and navigation.
        apiClient = new WashApiClient(activity);
    }

    public void registerBroadcastReceiver() {
        // Reads the action plus the "msg" and "id" extras; msg is passed on but not used further.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                String msg = intent.getExtras().getString("msg");
                String id = intent.getExtras().getString("id");

                handleCancelBroadcast(action, msg, id);
            }
        };

        // One receiver is registered for all three cancel actions, so a single unregister call
        // removes it for every action.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("D_WASH_CANCELD"));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("D_WASH_RESERVE_CANCELD"));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("D_SUBSCRIPTION_CANCELLED"));
    }

    public void unRegisterBroadcastReceiver() {
        // Any exception from unregistering is swallowed, so this call never throws.
        try {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        } catch (Exception e) {

        }
    }

    private void handleCancelBroadcast(String action, String msg, String id) {
        // A null or empty id is ignored. Actions outside the three cancel actions fall through the
        // switch and do nothing.
        if (id != null && id.length() >= 1) {
            switch (action) {
                case "D_WASH_CANCELD":
                case "D_WASH_RESERVE_CANCELD":
                case "D_SUBSCRIPTION_CANCELLED":
                    // The screen opens from the callback, only after the order info request
                    // answers.
                    apiClient.requestWashOrderInfoV2(id, (flag, data) -> {
                        showCancelScreen(id, flag, data);
                    });
                    break;
            }
        }
    }

    private void showCancelScreen(String id, boolean flag, OrderData data) {
        // For the skip id, the main screen is opened first. The cancel screen below still starts
        // afterwards, so it lands on top of main.
        if (skipAction.equals(id)) {
            IntentNavigator intentNavigator = new IntentNavigator();
            intentNavigator.moveToMain(activity);
        }
        // When the cancel request is confirmed, the employee-side screen gets only the order
        // number. Otherwise the user-side screen gets the order number and the full order data.
        if(data.isCancelRequestConfirm()){
            Intent intent = new Intent(activity, ZalnoTecByEmployeeInfoActivity.class);
            intent.putExtra("orderNo", data.getOrderNo());
            // NEW_TASK lets the activity start even though the call comes from a network callback
            // rather than a user action.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }else{
            Intent intent = new Intent(activity, ZalnoTecInfoActivity.class);
            intent.putExtra("orderNo", data.getOrderNo());
            intent.putExtra("ORDER_DATA", data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }


    }
}

package com.valvalix.instawash.ui.reserve.waiting.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util2.AppPrefs;
import host.AppHost;

/** The wait request's time range: a start and an end hour, then on to the order form in wait mode. */
@RunWith(RobolectricTestRunner.class)
public class SelectWaitingTimeActivityTest {

    private static void pick(Activity screen, int value) {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_number_picker) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.dialog_number_picker)).setValue(value);
        AppHost.tapInDialog(screen, android.R.id.button1);
    }

    @Test
    public void aStartAndAnEndHourMakeTheWaitRequest() {
        AppHost.signIn("customer");
        OrderData order = new Gson().fromJson("{\"USER_LAT\":37.4979,\"USER_LNG\":127.0276,\"TB_GOODS_ID\":1,"
                + "\"ORDER_OUTSIDE_YN\":\"N\",\"COUNTRY_CODE\":\"KR\"}", OrderData.class);
        // As the date and time picker starts it with the date of its tab.
        Intent intent = new Intent(AppHost.app(), SelectWaitingTimeActivity.class);
        intent.putExtra("date", "2027-01-12");
        intent.putExtra("countryCode", "KR");
        intent.putExtra("orderData", order);
        Activity screen = AppHost.follow(AppHost.start(intent));
        // The range the server allows has arrived when both times read 00:00.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("00:00"));

        screen.findViewById(R.id.txtStartTime).performClick();
        pick(screen, 2);   // the second hour of the range the server allows: 10:00
        pick(screen, 3);   // the third hour after the start: 13:00
        assertTrue(AppHost.describe(screen).contains("13:00"));
        screen.findViewById(R.id.btnWaitRequest).performClick();

        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_WAIT_TYPE", false));
        OrderData saved = AppPrefs.getTempOrder(screen);
        assertEquals(10, saved.getStartHour());
        assertEquals(13, saved.getEndHour());
        assertEquals("2027-01-12", saved.getReserveDate());
    }
}

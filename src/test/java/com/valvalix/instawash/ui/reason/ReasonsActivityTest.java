/*
 * Exercises the reasons screen in both modes, chosen by the last ReasonData argument: true cancels
 * the reservation given as orderNo, and false deletes the user given as TB_USER_ID. Each test
 * builds the intent with the same three reasons, taps list rows and OK, then checks the backend
 * store, the next screen or the toast.
 */
package com.valvalix.instawash.ui.reason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.reason.ReasonData;
import com.valvalix.instawash.communicator.data.reason.ReasonItemData;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.util2.AppPrefs;
import host.AppHost;

/** The reasons screen: a reservation cancelled, or the account deleted, with the reason the user picked. */
@RunWith(RobolectricTestRunner.class)
public class ReasonsActivityTest {

    /**
     * The second ReasonItemData argument is the reason code sent to the server, as the CANCEL_INFO
     * check below shows with 01.
     */
    private static Intent reasons(boolean reserveCancel) {
        ArrayList<ReasonItemData> reasons = new ArrayList<>();
        reasons.add(new ReasonItemData(0, "01", "Schedule changed", false));
        reasons.add(new ReasonItemData(1, "02", "Found another wash", false));
        reasons.add(new ReasonItemData(2, "05", "", false));
        Intent intent = new Intent(AppHost.app(), ReasonsActivity.class);
        return intent.putExtra("reasonData", new ReasonData("Cancel", "Why?", R.drawable.img_wash_cancel, reasons, reserveCancel));
    }

    private static Activity open(String orderNo) {
        return AppHost.start(reasons(true).putExtra("orderNo", orderNo));
    }

    @Test
    public void thePickedReasonDeletesTheAccount() {
        // A dedicated user row lets deletion be checked without removing a seeded user; its ROLE
        // is the name passed to signIn next.
        AppHost.backend().store.add("users", new Gson().fromJson("{\"TB_USER_ID\":77,\"NAME\":\"Leaving\",\"LEVEL\":1,"
                + "\"COUNTRY_CODE\":\"KR\",\"TOKEN\":\"leaving-token\",\"ROLE\":\"leaving\"}", JsonObject.class));
        AppHost.signIn("leaving");
        Activity screen = AppHost.start(reasons(false).putExtra("TB_USER_ID", 77));
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.btnOk).performClick();
        Activity next = AppHost.follow(screen);
        assertEquals(TutorialActivity.class, next.getClass());
        // The user row is gone and the stored login token is empty, which together show the
        // account was deleted and signed out.
        assertNull(AppHost.backend().store.find("users", "TB_USER_ID", 77));
        assertTrue(android.text.TextUtils.isEmpty(AppPrefs.getLoginToken(next)));
    }

    @Test
    public void thePickedReasonsCancelTheReservation() {
        AppHost.signIn("customer");
        JsonObject order = AppHost.backend().store.find("orders", "ORDER_NO", "IW-R-0101").deepCopy();
        order.addProperty("ORDER_NO", "IW-R-CANCEL");
        AppHost.backend().store.add("orders", order);
        Activity screen = open("IW-R-CANCEL");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling between the taps lets the first selection settle before the second row is tapped.
        AppHost.idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.btnOk).performClick();
        Activity next = AppHost.follow(screen);
        assertEquals("91", order.get("STATUS").getAsString());
        // Both picked reasons are sent: the first becomes CANCEL_INFO, and the full list, in tap
        // order, becomes CANCEL_REASONS.
        assertEquals("01", order.getAsJsonObject("CANCEL_INFO").get("TYPE").getAsString());
        assertEquals("Schedule changed", order.getAsJsonObject("CANCEL_INFO").get("REASON").getAsString());
        assertEquals("[{\"TYPE\":\"01\",\"REASON\":\"Schedule changed\"},{\"TYPE\":\"02\",\"REASON\":\"Found another wash\"}]",
                order.get("CANCEL_REASONS").toString());
        assertEquals(MainActivity.class, next.getClass());
    }

    @Test
    public void nothingIsSentWithoutAReason() {
        AppHost.signIn("customer");
        // Clearing the call log means the last check sees only calls made by this test.
        AppHost.backend().calls.clear();
        Activity screen = open("IW-R-0101");
        screen.findViewById(R.id.btnOk).performClick();
        AppHost.idle();
        assertEquals(AppHost.app().getString(R.string.please_select_reason), ShadowToast.getTextOfLatestToast());
        // With no reason picked, OK shows the toast and makes no cancel request.
        assertTrue(AppHost.backend().callsTo("wash/reserve/cancel/IW-R-0101").isEmpty());
    }
}

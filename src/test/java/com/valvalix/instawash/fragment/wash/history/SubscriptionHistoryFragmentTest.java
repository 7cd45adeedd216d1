/*
 * Adds one routine-wash order to the backend store, then opens the history pager on its third page
 * and expects a row that shows that order's car number.
 */
package com.valvalix.instawash.fragment.wash.history;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.reserve.history.HistoryRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The routine-wash page of the history tab: the customer's routine washes. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionHistoryFragmentTest {

    @Test
    public void listsTheCustomersRoutineWashes() {
        // The record is built as a JsonObject, the form the store's records take here; only its
        // CAR_NO is checked below.
        AppHost.backend().store.add("subscription_orders", new Gson().fromJson("{\"ID\":7001,\"TB_USER_ID\":1,"
                + "\"TB_USER_ID_EMPLOYEE\":2,\"EMPLOYEE_NAME\":\"Test Washer\",\"CAR_MAKER_NAME\":\"Genesis\","
                + "\"CAR_NAME\":\"G80\",\"CAR_COLOR\":\"Black\",\"CAR_NO\":\"77RA7777\",\"USEYN\":\"Y\",\"ORDER_HOUR\":10,"
                + "\"ORDER_WEEKDAY\":2,\"REPEAT_TYPE\":1,\"REGDATE_UTC\":\"2026-12-01T01:00:00+0000\","
                + "\"ORDER_START_DATE_UTC\":\"2026-12-07T01:00:00+0000\"}", JsonObject.class));
        Activity home = HistoryRows.openHistory(1);
        ((ViewPager) home.findViewById(R.id.pager2)).setCurrentItem(2);
        // Page 2 of pager2 holds SubscriptionHistoryFragment, and its list is fetched by that
        // class.
        RecyclerView list = HistoryRows.list(home, SubscriptionHistoryFragment.class);
        assertNotNull(HistoryRows.rowShowing(list, "77RA7777"));
    }
}

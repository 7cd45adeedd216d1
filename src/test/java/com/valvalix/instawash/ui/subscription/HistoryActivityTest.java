/*
 * Checks the routine-wash list of a signed-in washer. A subscription seeded as unpaid and assigned
 * to employee 2 shows a payment-failed row. Tapping that row starts HistoryDetailActivity with the
 * subscription's id. With the subscription_orders table emptied, the empty picture appears
 * instead.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The routine washes of a washer: listed from the backend; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void aWasherSeesTheRoutineWashesAssignedAndOpensOne() {
        JsonObject subscription = Rows.subscription(true);
        // Rows.subscription seeds a customer's order. These two fields attach it to employee 2 and
        // give it the customer name that the washer's list shows.
        subscription.addProperty("TB_USER_ID_EMPLOYEE", 2);
        subscription.addProperty("USER_NAME", "Test Customer");
        AppHost.signIn("employee");

        Activity screen = AppHost.start(new Intent(AppHost.app(), HistoryActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0));
        // The unpaid seed is found by its payment-failed text. withText returns null if no
        // laid-out row shows that text.
        View row = Rows.withText(list, screen.getString(R.string.subscription_payment_failed));
        row.findViewById(R.id.layoutRoot).performClick();
        Intent detail = Rows.started(HistoryDetailActivity.class);
        assertEquals(subscription.get("ID").getAsString(), detail.getStringExtra("id"));
    }

    @Test
    public void aWasherWithoutRoutineWashesSeesTheEmptyPicture() {
        AppHost.backend();
        AppHost.signIn("employee");
        // The backend lives as long as the JVM, so rows that earlier tests added are cleared here
        // before the list is requested.
        AppHost.backend().store.table("subscription_orders").clear();
        Activity screen = AppHost.start(new Intent(AppHost.app(), HistoryActivity.class));
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.imgEmpty).getVisibility() == View.VISIBLE));
    }
}

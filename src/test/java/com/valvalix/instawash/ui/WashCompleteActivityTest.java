/*
 * Drives the finished-wash screen under Robolectric against the in-process backend that AppHost
 * exposes. A helper opens the screen in history mode for an order number and waits until the
 * washer's name has rendered. The tests then rate a copied order, leave an order that never loaded
 * with back, and check that zero stars is refused before any request goes out. Because every test
 * shares the backend store, the rating test works on a copy under its own order number and leaves
 * the seeded order as it is.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The finished wash: its washer's comment, and the customer's rating. */
@RunWith(RobolectricTestRunner.class)
public class WashCompleteActivityTest {

    /**
     * Builds the intent with the same two extras the history list uses, then waits for "Test
     * Washer" in the screen's description, so a caller reads a screen whose order has loaded.
     */
    private static Activity open(String orderNo) {
        Intent intent = new Intent(AppHost.app(), WashCompleteActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isHistory", true);
        Activity screen = AppHost.follow(AppHost.start(intent));
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Test Washer"));
        return screen;
    }

    @Test
    public void theCustomerRatesTheFinishedWash() {
        AppHost.signIn("customer");
        // deepCopy leaves the seeded IW-D-0103 row unchanged, and the copy gets its own number.
        // RATE starts at 0, so any value above 0 can only come from this test's rating.
        JsonObject order = AppHost.backend().store.find("orders", "ORDER_NO", "IW-D-0103").deepCopy();
        order.addProperty("ORDER_NO", "IW-D-RATE");
        order.addProperty("RATE", 0);
        AppHost.backend().store.add("orders", order);
        Activity screen = open("IW-D-RATE");
        assertTrue(AppHost.describe(screen).contains("Washed and dried, tyres shined"));

        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4f);
        ((EditText) screen.findViewById(R.id.editComment)).setText("Shiny");
        screen.findViewById(R.id.btnRate).performClick();
        AppHost.waitFor(() -> order.get("RATE").getAsDouble() > 0);
        assertEquals(4.0, order.get("RATE").getAsDouble(), 0);
        assertEquals("Shiny", order.get("COMMENT").getAsString());
    }

    @Test
    public void backLeavesAnOrderThatDidNotLoad() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), WashCompleteActivity.class);
        // IW-D-GONE is never added to the store, so unlike open() this does not wait for the
        // washer's name. Back must still finish the screen.
        intent.putExtra("orderNo", "IW-D-GONE");
        intent.putExtra("isHistory", true);
        Activity screen = AppHost.follow(AppHost.start(intent));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noStarsIsRefusedOnTheScreen() {
        AppHost.signIn("customer");
        Activity screen = open("IW-D-0103");
        AppHost.backend().calls.clear();
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(0f);
        screen.findViewById(R.id.btnRate).performClick();
        // Lets queued work run before the screen is read for the prompt.
        AppHost.idle();
        assertTrue(AppHost.describe(screen).contains(AppHost.app().getString(R.string.please_select_rate)));
        assertTrue(AppHost.backend().callsTo("wash/orders/IW-D-0103/rate").isEmpty());
    }
}

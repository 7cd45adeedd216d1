/*
 * Signs in as the washer through the shared Washer helper, opens the progress screen and gathers
 * every text from every row of its list. Two addresses must appear and two must not. The first
 * call to the employee order filter must have asked for ORDER_TYPE RESERVE_NOT_SUBSCRIPTION.
 */
package com.valvalix.instawash.ui.more.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import areaj.Washer;
import host.AppHost;

/** The washer's progress list: today's reservations, as the reservation detail's list button opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReserveProgressActivityTest {

    @Test
    public void todaysReservationsAreListed() {
        Washer.signIn();
        Activity screen = Washer.settle(AppHost.start(new Intent(AppHost.app(), ReserveProgressActivity.class)));
        List<String> shown = new ArrayList<>();
        // Texts from all rows go into one list, so the checks below pass whatever the row order.
        Washer.rows((RecyclerView) screen.findViewById(R.id.recyclerView)).forEach(row -> shown.addAll(Washer.texts(row)));

        assertTrue(shown.toString(), shown.containsAll(List.of("Nonhyeon-ro 85 B1", "Yeoksam-ro 7 Visitor parking")));
        assertFalse(shown.contains("Teheran-ro 152 B2 parking"));
        assertFalse(shown.contains("Seolleung-ro 521 Gate 2"));
        assertEquals("RESERVE_NOT_SUBSCRIPTION", AppHost.backend().callsTo("wash/orders/employee/filter").get(0).param("ORDER_TYPE"));
    }
}

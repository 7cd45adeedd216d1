/*
 * Starts the options screen over a temp order with goods 11 and no option, and waits for the
 * extras to load. It checks the options path that was requested, then picks one row. The total
 * must show that option's price, next must open the order summary, and the saved order must hold
 * just that option.
 */
package com.valvalix.instawash.ui.wash.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.wash.TempOrders;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.AppPrefs;
import host.AppHost;

/** Options: the extras of the chosen goods; the picked ones go into the temp order, then the order summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class OptionActivityTest {

    @Test
    public void aPickedOptionIsPricedAndKeptForTheOrderSummary() {
        AppHost.signIn("customer");
        // With null no options are preset, so the saved list later holds only what is picked here.
        TempOrders.save(TempOrders.withGoods(11, null));
        Activity screen = AppHost.start(new Intent(AppHost.app(), OptionActivity.class));
        AppHost.waitFor(() -> AppHost.describe(screen).contains("Seat cleaning"));
        assertEquals("/wash/goods/11/options", AppHost.backend().callsTo("wash/goods/11/options").get(0).path);

        // rows: VAT note, "Extras", Pitch and tar removal, Seat cleaning
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Child 2 is Pitch and tar removal in the row order above. The click goes to the row's
        // root layout, and idle lets the total update before it is read.
        list.getChildAt(2).findViewById(R.id.layoutRoot).performClick();
        AppHost.idle();
        assertEquals("₩10,000", ((TextView) screen.findViewById(R.id.txtPrice)).getText().toString());

        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(OrderInfoActivity.class, AppHost.follow(screen).getClass());
        OrderData order = AppPrefs.getTempOrder(AppHost.app());
        assertEquals(1, order.getSelectedOptionDatas().size());
        assertTrue(order.getSelectedOptionDatas().get(0).getOptionName().startsWith("Pitch"));
    }
}

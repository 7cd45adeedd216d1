/*
 * Checks the start-goods picker of a routine wash. A temp order holds the seed's first product,
 * hour 10 and today's date. The list offers two start orders. Picking the second row and tapping
 * next stores start index 1 in the temp order and clears its reserve date.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.util2.AppPrefs;
import host.AppHost;

/** The start goods of a routine wash: another start is stored and clears the date picked for the old one. */
@RunWith(RobolectricTestRunner.class)
public class CustomGoodsOrderActivityTest {

    @Test
    public void anotherStartGoodsIsStoredAndClearsTheDate() {
        OrderInfoActivityTest.pickedProduct(10, Calendar.getInstance());
        Intent intent = new Intent(AppHost.app(), CustomGoodsOrderActivity.class);
        intent.putExtra("startIndex", 0);
        Activity screen = AppHost.start(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Idling lets the list lay out its rows before their texts are read.
        AppHost.idle();
        assertEquals(java.util.Arrays.asList("Gold > Silver", "Silver > Gold"), Rows.texts(list));
        Rows.withText(list, "Gold > Silver").findViewById(R.id.layoutRoot).performClick();
        screen.findViewById(R.id.btnNext).performClick();
        OrderData order = AppPrefs.getTempOrder(AppHost.app());
        // Gold > Silver is the second row, so the stored index is 1, although the intent opened
        // the screen with 0.
        assertEquals(1, order.getSubscriptionInfoData().getProductData().getGoodsStartIdx());
        assertNull(order.getReserveDate());
    }
}

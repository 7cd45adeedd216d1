/*
 * Checks the summary shown after a goods change, reaching it through the modify test's helper with
 * goods row 13.
 */
package com.valvalix.instawash.ui.order.modify.done;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.order.modify.OrderModifyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The result of a change of goods: the old and the new total, closed with confirm. */
@RunWith(RobolectricTestRunner.class)
public class OrderModifyDoneActivityTest {

    @Test
    public void showsTheOldAndTheNewTotal() {
        // Basic wash (30,000) to interior care (40,000).
        Activity modify = OrderModifyActivityTest.modifyToGoods("IW-R-CHEAPER", 13);
        // The positive button of the confirm dialog sends the change and leads to the done screen.
        modify.findViewById(R.id.btnModifyDone).performClick();
        Activity done = AppHost.tapInDialog(modify, android.R.id.button1);
        assertEquals(OrderModifyDoneActivity.class, done.getClass());
        String shown = AppHost.describe(done);
        // Both the old total and the new one must appear on the summary.
        assertTrue(shown, shown.contains("₩30,000"));
        assertTrue(shown, shown.contains("₩40,000"));
        done.findViewById(R.id.btnConfirm).performClick();
        // Confirm closes the summary screen.
        assertTrue(done.isFinishing());
    }
}

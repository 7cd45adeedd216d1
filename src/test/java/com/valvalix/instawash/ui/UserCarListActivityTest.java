/*
 * Runs UserCarListActivity on a temp order saved in app preferences and checks what picking a car
 * writes back into that order. With the customer's single car listed, the button must lead to
 * GoodsActivity and leave that car's id and name in the temp order. This holds even when the
 * order's car code matches no listed car. Without a temp order the screen finishes as it starts.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.wash.TempOrders;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;

/** Car pick for the order: the user's cars from the backend; the picked one goes into the temp order. */
@RunWith(RobolectricTestRunner.class)
public class UserCarListActivityTest {

    @Test
    public void theOnlyCarIsPickedAndTheOrderGoesOnToTheGoods() {
        AppHost.signIn("customer");
        TempOrders.save(TempOrders.placed());
        Activity screen = AppHost.start(new Intent(AppHost.app(), UserCarListActivity.class));
        // The plate number showing means the car list has arrived from the backend; the button is
        // pressed only after that.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("12GA3456"));

        screen.findViewById(R.id.button).performClick();
        Activity next = AppHost.follow(screen);

        assertEquals(GoodsActivity.class, next.getClass());
        // The temp order is read back from preferences after the move, so the values checked are
        // the ones the screen stored, not the object passed to save.
        OrderData order = AppPrefs.getTempOrder(AppHost.app());
        assertEquals(1, order.getTbUserCarInfoId());
        assertEquals("Sonata", order.getOrderCarName());
        assertEquals(1, order.getTbGoodsId());
    }

    @Test
    public void anOrderCarNotInTheListStillLeavesTheOnlyCarPicked() {
        AppHost.signIn("customer");
        OrderData placed = TempOrders.placed();
        // The order's car code is changed to one no listed car has, yet the pick must still fall
        // on the only car.
        placed.setOrderCarCode("9999");
        TempOrders.save(placed);
        Activity screen = AppHost.start(new Intent(AppHost.app(), UserCarListActivity.class));
        AppHost.waitFor(() -> AppHost.describe(screen).contains("12GA3456"));

        screen.findViewById(R.id.button).performClick();

        assertEquals(GoodsActivity.class, AppHost.follow(screen).getClass());
        assertEquals(1, AppPrefs.getTempOrder(AppHost.app()).getTbUserCarInfoId());
    }

    @Test
    public void withoutATempOrderTheScreenCloses() {
        AppHost.signIn("customer");
        // Saving null removes the temp order, the case in which the screen must close.
        AppPrefs.saveTempOrder(AppHost.app(), null);
        Activity screen = AppHost.start(new Intent(AppHost.app(), UserCarListActivity.class));
        assertTrue(screen.isFinishing());
    }
}

/*
 * Checks the routine-wash product list for goods 1. It waits for the products to arrive and
 * expects a group title, a Wax add-on and a 54,000 won price among the rows. It then taps the
 * 120,000 won row and follows next to OrderInfoActivity, expecting product 102 in the temp order.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;

/** Routine-wash products: the groups of the car's goods are listed; a product is picked and carried on. */
@RunWith(RobolectricTestRunner.class)
public class ProductsActivityTest {

    @Test
    public void listsTheProductsOfTheCarsGoodsAndCarriesThePickedOneToTheOrderForm() {
        AppHost.signIn("customer");
        OrderData order = new OrderData();
        order.setWashTypeSubscription(true);
        order.setTbGoodsId(1);
        // The screen starts from the saved temp order, so the subscription type and goods 1 are
        // stored before it opens.
        AppPrefs.saveTempOrder(AppHost.app(), order);

        Activity screen = AppHost.start(new Intent(AppHost.app(), ProductsActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(Rows.texts(list).containsAll(java.util.Arrays.asList("Routine exterior", "+ Wax", "₩54,000")));

        // The product row is found by its price text. The last assertion expects 102 as that
        // product's id once next has carried it on.
        Rows.withText(list, "₩120,000").performClick();
        screen.findViewById(R.id.btnNext).performClick();
        screen = AppHost.follow(screen);
        System.out.println(AppHost.describe(screen));
        assertEquals(OrderInfoActivity.class, screen.getClass());
        assertEquals(102, AppPrefs.getTempOrder(AppHost.app()).getSubscriptionInfoData().getProductData().getId());
    }
}

/*
 * Checks the goods screen over temp orders built by TempOrders. Wash products of the car's class
 * appear in sections, and picking one then pressing next opens the options screen with the goods
 * id saved. Pressing next with nothing picked shows a toast, an outside order hides interior
 * goods, and a class with no goods shows the empty picture. The tall screen qualifier gives room
 * for all rows, so child indexes line up with list rows.
 */
package com.valvalix.instawash.ui.wash.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.wash.TempOrders;
import com.valvalix.instawash.ui.wash.option.OptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util2.AppPrefs;
import host.AppHost;

/** Goods: the wash products of the car's class, in sections; the chosen one goes into the temp order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class GoodsActivityTest {

    /**
     * The order is saved before the screen starts so the screen can read it. A ₩30,000 price
     * showing up is taken as the sign that the goods have loaded.
     */
    private Activity open(OrderData order) {
        AppHost.signIn("customer");
        TempOrders.save(order);
        Activity screen = AppHost.start(new Intent(AppHost.app(), GoodsActivity.class));
        AppHost.waitFor(() -> AppHost.describe(screen).contains("₩30,000"));
        return screen;
    }

    @Test
    public void theChosenGoodsIsKeptAndTheOptionsComeNext() {
        Activity screen = open(TempOrders.withCar());
        String shown = AppHost.describe(screen);
        assertTrue(shown, shown.contains("PREMIUM") && shown.contains("₩50,000") && shown.contains("INTERIOR"));

        // rows: VAT note, "Exterior", Basic, Premium, "Full care", Interior
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Child 3 is the fourth row, Premium in the order noted above, and its id in the saved
        // order must then be 12.
        list.getChildAt(3).performClick();
        screen.findViewById(R.id.btnNext).performClick();

        assertEquals(OptionActivity.class, AppHost.follow(screen).getClass());
        assertEquals(12, AppPrefs.getTempOrder(AppHost.app()).getSelectedGoodsData().getId());
    }

    @Test
    public void nextWithoutAChoiceIsRefusedAndOutsideAGarageOnlyOutsideGoodsAreOffered() {
        OrderData outside = TempOrders.withCar();
        // Y marks the order as outside a garage, and the INTERIOR section must then be absent.
        outside.setOrderOutsideYn("Y");
        Activity screen = open(outside);
        assertFalse(AppHost.describe(screen).contains("INTERIOR"));

        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(screen.getString(R.string.please_select_wash_product), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCarClassWithoutGoodsShowsTheEmptyPicture() {
        AppHost.signIn("customer");
        OrderData order = TempOrders.withCar();
        // Class 9 is used as one with no goods. The sections call for 9 is awaited first, so the
        // empty picture reflects the backend's answer and not a list still loading.
        order.setTbGoodsId(9);
        TempOrders.save(order);
        Activity screen = AppHost.start(new Intent(AppHost.app(), GoodsActivity.class));
        AppHost.waitFor(() -> !AppHost.backend().callsTo("wash/goods/9/sections").isEmpty());
        AppHost.waitFor(() -> screen.findViewById(R.id.imgEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
    }
}

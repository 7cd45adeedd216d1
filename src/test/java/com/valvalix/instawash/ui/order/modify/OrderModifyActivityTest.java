/*
 * Drives a washer through changing the goods of a reserved order, then checks the prices shown and
 * the order the backend saves. The shared helper modifyToGoods copies order IW-R-0101 under a new
 * number and opens its reservation detail as the employee. It goes through the manage dialog to
 * the modify screen, then answers the goods screen with a chosen goods row. It is public so the
 * done-screen test can follow the same path and start from the modify screen.
 */
package com.valvalix.instawash.ui.order.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import host.AppHost;

/** The washer changes the goods of a reserved order: the new price, then the change made. */
@RunWith(RobolectricTestRunner.class)
public class OrderModifyActivityTest {

    /** From the reservation detail as the washer: manage, modify, pick other goods; returns the modify screen. */
    public static Activity modifyToGoods(String orderNo, int goodsRow) {
        // The employee sign-in matters: for the customer, the manage button opens a list dialog
        // without the txtModifyOrder entry used below.
        AppHost.signIn("employee");
        // deepCopy leaves the seeded IW-R-0101 row untouched, so each caller changes only its own
        // order under the number it passes.
        JsonObject order = AppHost.backend().store.find("orders", "ORDER_NO", "IW-R-0101").deepCopy();
        order.addProperty("ORDER_NO", orderNo);
        AppHost.backend().store.add("orders", order);
        Intent intent = new Intent(AppHost.app(), ReserveDetailBeforeWashActivity.class).putExtra("orderNo", orderNo);
        Activity detail = AppHost.follow(AppHost.start(intent));
        AppHost.waitFor(() -> AppHost.describe(detail).contains("Sonata"));
        detail.findViewById(R.id.btnMangeReserve).performClick();
        // The dialog opens asynchronously, so the wait checks both that it is showing and that its
        // modify entry exists before clicking.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtModifyOrder) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtModifyOrder).performClick();
        Activity screen = AppHost.follow(detail);
        assertEquals(OrderModifyActivity.class, screen.getClass());

        // The goods screen answers with the order holding the goods picked there.
        screen.findViewById(R.id.layoutGood).performClick();
        Intent goodsScreen = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goodsScreen.getComponent().getClassName());
        OrderData picked = new OrderData();
        // Instead of driving GoodsActivity, the test builds its answer: the goods row with the
        // given ID as GoodsData, with an empty option list.
        picked.setSelectedGoodsData(new Gson().fromJson(AppHost.backend().store.find("goods", "ID", goodsRow), GoodsData.class));
        picked.setSelectedOptionDatas(new ArrayList<>());
        // receiveResult delivers RESULT_OK with the order under ORDER_DATA, matched to the intent
        // started above, as if the goods screen had finished.
        shadowOf(screen).receiveResult(goodsScreen, Activity.RESULT_OK, new Intent().putExtra("ORDER_DATA", picked));
        AppHost.waitFor(() -> screen.findViewById(R.id.btnModifyDone).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void otherGoodsShowTheirPriceAndAreSaved() {
        Activity screen = modifyToGoods("IW-R-MODIFY", 12);
        String shown = AppHost.describe(screen);
        // Goods row 12 costs 50,000 against the copied order's 30,000, so the new total and a
        // difference of (+) ₩20,000 are shown.
        assertTrue(shown, shown.contains("(+) ₩20,000"));
        assertTrue(shown, shown.contains("₩50,000"));

        screen.findViewById(R.id.btnModifyDone).performClick();
        Activity done = AppHost.tapInDialog(screen, android.R.id.button1);
        assertEquals(OrderModifyDoneActivity.class, done.getClass());
        JsonObject order = AppHost.backend().store.find("orders", "ORDER_NO", "IW-R-MODIFY");
        // The stored order carries the new total and goods name, so the change reached the backend
        // and not just the screen.
        assertEquals(50000, order.get("TOTAL_PRICE").getAsInt());
        assertEquals("Premium wash", order.get("GOODS_NAME").getAsString());
    }
}

/*
 * Robolectric tests for PorschePointActivity. confirm builds an order and a
 * PorschePointRequestPriceData that carries goods record 11 from the backend store, country "KR"
 * and code "01". It fills the member id, the password and the card number, then taps confirm. With
 * the matching password the screen finishes and returns the order with a point use of 20000, after
 * a price calculation for goods 11. With another password the backend's message appears in a toast
 * and the screen stays open.
 */
package com.valvalix.instawash.mvvm.user.payment.porsche_point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointRequestPriceData;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.backend.StandInServer;

/** Porsche points: the member data is checked, and the card's fixed amount goes back with the order. */
@RunWith(RobolectricTestRunner.class)
public class PorschePointActivityTest {

    /** Opened as the order form (wash OrderInfoActivity) opens it, for the seed's basic wash. */
    private static Activity confirm(String password) {
        OrderData order = Rows.awaitingPayment("KR");
        // The goods record is read from the backend store and turned into GoodsData with Gson, so
        // the screen gets the same goods the backend prices.
        GoodsData goods = StandInServer.GSON.fromJson(AppHost.backend().store.find("goods", "ID", 11), GoodsData.class);
        Intent intent = new Intent(AppHost.app(), PorschePointActivity.class);
        intent.putExtra("ORDER_DATA", order);
        // The arguments are passed in constructor order, and the goods object here is what the
        // later price call sends as TB_GOODS_ID.
        intent.putExtra("PRICES", new PorschePointRequestPriceData(37.5, 127.03, 0, 0L, null, goods, "KR",
                null, null, null, "01", 0, null));
        Activity screen = AppHost.start(intent);
        ((EditText) screen.findViewById(R.id.editTextUserId)).setText("porsche@example.com");
        ((EditText) screen.findViewById(R.id.editTextUserPw)).setText(password);
        ((EditText) screen.findViewById(R.id.editCardNumber)).setText("PC0001");
        screen.findViewById(R.id.btnConfirm).performClick();
        return screen;
    }

    @Test
    public void theCheckedMemberCardsAmountGoesBackWithTheOrder() {
        Activity screen = confirm("secret");
        // Finishing shows that the member data was accepted.
        assertTrue(AppHost.waitFor(screen::isFinishing));
        OrderData order = shadowOf(screen).getResultIntent().getParcelableExtra("ORDER_DATA");
        // The delta of 0 requires exactly 20000.
        assertEquals(20000.0, order.getPorschePointData().getPorschePointUse(), 0);
        // The last price calculation was made for the goods passed in, id 11.
        assertEquals("11", Rows.lastCall("POST", "wash/prices/calculate").param("TB_GOODS_ID"));
    }

    @Test
    public void wrongMemberDataShowsTheBackendsMessageAndStays() {
        Activity screen = confirm("guess");
        assertTrue(AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not right")));
        // After a rejected check the screen does not finish, so the user can correct the data.
        assertFalse(screen.isFinishing());
    }
}

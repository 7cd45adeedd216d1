/*
 * Works the JP registered-card list against the in-process backend. open() reseeds one known card
 * before each screen starts and waits for its row. Paying an order with that card starts
 * PaymentActivity in gmo_redirect mode and sends the card's seq, while the order stays unpaid.
 * Deleting the card leaves the help text, and add opens card registration.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.PaymentActivity;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditActivity;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The registered JP cards: paying an order goes on to the card company's check, cards are deleted and added. */
@RunWith(RobolectricTestRunner.class)
public class GMOPaymentListActivityTest {

    /** The seed's JP card of the customer, whatever earlier tests did. */
    private static void jpCard() {
        // Removes every card of user 1 before adding the single seeded one. The list then holds
        // exactly one card, cardseq "1", even after another test deleted or added cards.
        AppHost.backend().store.table("gmo_cards").removeIf(card -> card.get("TB_USER_ID").getAsInt() == 1);
        JsonObject card = new JsonObject();
        card.addProperty("TB_USER_ID", 1);
        card.addProperty("cardseq", "1");
        card.addProperty("cardnumber", "4111-****-****-1111");
        card.addProperty("cardname", "VISA");
        card.addProperty("nickname", "JP card");
        AppHost.backend().store.add("gmo_cards", card);
    }

    private static Activity open(Intent intent) {
        // Reseeds before starting, so the screen's first load already sees the seeded card.
        jpCard();
        Activity screen = AppHost.start(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for a bound row, since Rows.withText searches the RecyclerView's children.
        AppHost.waitFor(() -> list.getChildCount() > 0);
        return screen;
    }

    @Test
    public void payingAJapaneseOrderGoesOnToTheCardCompanysCheckPage() {
        OrderData order = Rows.awaitingPayment("JP");
        // As PaymentMethodChooseActivity opens it for method "20".
        Intent intent = new Intent(AppHost.app(), GMOPaymentListActivity.class);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("paymentTxt", "Credit card");
        intent.putExtra("is_payment_processing", true);
        Activity screen = open(intent);
        Rows.withText(screen.findViewById(R.id.recyclerView), "JP card").findViewById(R.id.layoutText).performClick();
        Rows.confirm();

        // Paying does not settle the order here. It starts PaymentActivity in gmo_redirect mode
        // with a URL ending in the order's redirect path.
        Intent check = Rows.started(PaymentActivity.class);
        assertNotNull(check);
        assertEquals("gmo_redirect", check.getStringExtra("paymentType"));
        assertTrue(check.getStringExtra("paymentUrl").endsWith("wash/payment/orders/" + order.getOrderNo() + "/gmo_redirect"));
        // CARDSEQ "1" is the seq given to the card in jpCard().
        assertEquals("1", Rows.lastCall("POST", "orders/api/v2/orders-payments-gmo/orders/" + order.getOrderNo()).param("CARDSEQ"));
        // The order is still unpaid at this point, because settling it is left to the check page.
        assertEquals("N", AppHost.backend().store.find("orders", "ORDER_NO", order.getOrderNo()).get("PAYMENT_YN").getAsString());
    }

    @Test
    public void aDeletedCardLeavesTheHelpTextAndAddOpensRegistration() {
        // This test has no order helper, so it signs the customer in itself.
        AppHost.signIn("customer");
        Activity screen = open(new Intent(AppHost.app(), GMOPaymentListActivity.class));
        Rows.withText(screen.findViewById(R.id.recyclerView), "JP card").findViewById(R.id.txtButton).performClick();
        Rows.confirm();
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.textViewHelp).getVisibility() == View.VISIBLE));
        // No card is left in the store for user 1, so the delete reached the backend as well as
        // the screen.
        assertEquals(0, AppHost.backend().store.findAll("gmo_cards", "TB_USER_ID", 1).size());

        screen.findViewById(R.id.btnAdd).performClick();
        assertNotNull(Rows.started(GMOAddCreditActivity.class));
    }
}

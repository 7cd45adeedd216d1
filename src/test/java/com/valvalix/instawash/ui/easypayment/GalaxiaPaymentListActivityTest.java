/*
 * Works the KR registered-card list against the in-process backend. An order is paid with a card
 * that the gateway refuses. A card is deleted until only the help text is left. The add button
 * goes straight to card registration for a verified user, or to the identity check for an
 * unverified one. open() waits for the first row, so tests can find rows by their text.
 */
package com.valvalix.instawash.ui.easypayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** The registered KR cards: an order is paid with one (the gateway refuses), cards are deleted and added. */
@RunWith(RobolectricTestRunner.class)
public class GalaxiaPaymentListActivityTest {

    /**
     * Starts the intent and waits until the RecyclerView has at least one child. Rows.withText can
     * only find bound rows.
     */
    private static Activity open(Intent intent) {
        Activity screen = AppHost.start(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getChildCount() > 0);
        return screen;
    }

    /**
     * Delegates to Rows.confirm, which is called after each row action that asks for confirmation.
     */
    private static void confirm() {
        Rows.confirm();
    }

    @Test
    public void payingAnOrderWithACardIsRefusedAndTheOrderStaysUnpaid() {
        // Rows.awaitingPayment("KR") gives an unpaid KR order. The extras below are the ones that
        // put the list into payment mode.
        OrderData order = Rows.awaitingPayment("KR");
        // As PaymentMethodChooseActivity opens it for the registered card.
        Intent intent = new Intent(AppHost.app(), GalaxiaPaymentListActivity.class);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("paymentTxt", "Registered card");
        intent.putExtra("is_payment_processing", true);
        Activity screen = open(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Rows.withText(list, "My card").findViewById(R.id.layoutText).performClick();
        confirm();

        String path = "wash/payment/orders/" + order.getOrderNo() + "/galaxia";
        assertTrue(AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("payment was not completed")));
        assertEquals("0", Rows.lastCall("POST", path).param("CARDINDEX"));
        // After the refusal the confirmation dialog is gone, not left open over the list.
        assertFalse(Rows.dialogShown());
        JsonObject row = AppHost.backend().store.find("orders", "ORDER_NO", order.getOrderNo());
        // A refused payment must leave the order row as it was: PAYMENT_YN stays N and STATUS
        // stays "01-1".
        assertEquals("N", row.get("PAYMENT_YN").getAsString());
        assertEquals("01-1", row.get("STATUS").getAsString());
    }

    @Test
    public void aDeletedCardLeavesTheHelpText() {
        Rows.customerWithCard();
        Activity screen = open(new Intent(AppHost.app(), GalaxiaPaymentListActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Rows.withText(list, "My card").findViewById(R.id.txtButton).performClick();
        confirm();
        // The help text becomes visible once the last card has been removed from the list.
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.textViewHelp).getVisibility() == View.VISIBLE));
        assertNotNull(Rows.lastCall("DELETE", "users/galaxia/cards/0"));
        // The store has no card left for user 1, so the delete reached the backend as well as the
        // screen.
        assertEquals(0, AppHost.backend().store.findAll("galaxia_cards", "TB_USER_ID", 1).size());
    }

    @Test
    public void addingACardAsksAnUnverifiedUserForTheIdentityCheckFirst() {
        Rows.customerWithCard();
        Activity screen = open(new Intent(AppHost.app(), GalaxiaPaymentListActivity.class));
        // With the seeded user already verified, add opens card registration directly.
        screen.findViewById(R.id.btnAdd).performClick();
        assertEquals(GalaxiaAddCreditActivity.class.getName(),
                Rows.started(GalaxiaAddCreditActivity.class).getComponent().getClassName());

        // Marking user 1 unverified between the two clicks is what makes the second click take the
        // identity-check path.
        AppHost.backend().store.find("galaxia_auth", "TB_USER_ID", 1).addProperty("AUTHED_YN", "N");
        screen.findViewById(R.id.btnAdd).performClick();
        Intent auth = Rows.started(PaymentActivity.class);
        // The identity check is a PaymentActivity started with paymentType SELF_AUTH, not a
        // separate screen.
        assertEquals("SELF_AUTH", auth.getStringExtra("paymentType"));
    }
}

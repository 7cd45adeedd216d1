/*
 * Robolectric tests for PaymentMethodChooseActivity with an order awaiting payment from
 * Rows.awaitingPayment("KR"). open passes the extras the screen reads and waits until the list
 * shows the ₩30,000 price and the "Registered card" row. tap scrolls the list until a row with the
 * wanted text is bound, then taps it. The tests cover reaching the screen from an app launch with
 * a saved temporary order, opening the card list, a closed method's message, and cancelling with
 * the back button.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.easypayment.GalaxiaPaymentListActivity;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Choosing how to pay an order: the backend's methods for it; a pick opens its payment, or cancels the order. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodChooseActivityTest {

    /** Opened as SplashActivity opens it for an order still awaiting payment. */
    private static Activity open(OrderData order) {
        Intent intent = new Intent(AppHost.app(), PaymentMethodChooseActivity.class);
        intent.putExtra("IS_MOVE_MAIN", true);
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("COUNTRY_CODE", order.getCountryCode());
        Activity screen = AppHost.start(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The price and the method rows come from separate replies, so the helper waits for both
        // texts.
        AppHost.waitFor(() -> Rows.texts(list).contains("₩30,000") && Rows.texts(list).contains("Registered card"));
        return screen;
    }

    private static void tap(Activity screen, String method) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A RecyclerView binds only the rows in view, so the loop scrolls one position at a time
        // until the row is found or every position has been tried.
        for (int i = 0; Rows.withText(list, method) == null && i < list.getAdapter().getItemCount(); i++) {
            Rows.scrollTo(list, i);
        }
        Rows.withText(list, method).performClick();
    }

    @Test
    public void anOrderStillAwaitingPaymentAtStartIsBroughtToTheChoice() {
        OrderData order = Rows.awaitingPayment("KR");
        // A saved temporary order awaiting payment is what makes the launch open the payment
        // choice.
        app.util2.AppPrefs.saveTempOrder(AppHost.app(), order);
        AppHost.allowPermissions();
        Activity screen = AppHost.launch();
        assertEquals(PaymentMethodChooseActivity.class, screen.getClass());
        assertTrue(AppHost.waitFor(() -> Rows.texts(screen.findViewById(R.id.recyclerView)).contains("Registered card")));
        // At launch, the backend was asked to check this order's payment state.
        assertNotNull(Rows.lastCall("GET", "wash/payment/orders/" + order.getOrderNo() + "/check"));
    }

    @Test
    public void theRegisteredCardOpensTheCardListForThisOrder() {
        OrderData order = Rows.awaitingPayment("KR");
        Activity screen = open(order);
        tap(screen, "Registered card");
        // Rows.started finds the started intent for the card list, which must carry this order's
        // number.
        Intent cards = Rows.started(GalaxiaPaymentListActivity.class);
        assertNotNull(cards);
        assertEquals(order.getOrderNo(), cards.getStringExtra("orderNo"));
        // Before opening the card list, method 04 is checked with this order's number.
        assertEquals(order.getOrderNo(), Rows.lastCall("GET", "wash/payment/methods/04/check").param("ORDER_NO"));
    }

    @Test
    public void aMethodThatIsClosedNowSaysWhyAndOpensNothing() {
        OrderData order = Rows.awaitingPayment("KR");
        Activity screen = open(order);
        tap(screen, "Lola card");
        assertTrue(AppHost.waitFor(() -> Rows.dialogText().contains("Lola card payment is not open now.")));
        // A closed method shows a dialog with its message and starts no activity.
        assertEquals(null, shadowOf(AppHost.app()).getNextStartedActivity());
    }

    @Test
    public void givingUpCancelsTheOrderBeforePayment() {
        OrderData order = Rows.awaitingPayment("KR");
        Activity screen = open(order);
        // Pressing back asks for confirmation, and Rows.confirm accepts it.
        screen.onBackPressed();
        Rows.confirm();
        assertTrue(AppHost.waitFor(screen::isFinishing));
        // In the backend, the cancelled order ends with STATUS "91".
        assertEquals("91", AppHost.backend().store.find("orders", "ORDER_NO", order.getOrderNo()).get("STATUS").getAsString());
        // The result tells the caller that the order was cancelled.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isCanceled", false));
    }
}

/*
 * Checks the routine-wash detail screen against subscriptions seeded by Rows. open starts the
 * screen with a subscription id and waits for its list to fill. An unpaid wash shows a payment
 * button and a dialog, sends the picked card's index and number to the extend call, reloads, and
 * stays unpaid. A paid wash offers a three-item menu whose third item ends it; after that, only
 * the call item is offered. Finishing the screen while a move check is still pending must let the
 * answer arrive without failing.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.easypayment.GalaxiaPaymentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The detail of a routine wash: an unpaid one asks for its payment, which the gateway does not take. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDetailActivityTest {

    private static Activity open(JsonObject subscription) {
        Intent intent = new Intent(AppHost.app(), HistoryDetailActivity.class);
        intent.putExtra("id", subscription.get("ID").getAsString());
        Activity detail = AppHost.start(intent);
        // The list fills only after the detail answer arrives, so callers read the screen's views
        // after this wait.
        AppHost.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return detail;
    }

    @Test
    public void anUnpaidRoutineWashIsPaidAgainWithAPickedCardAndStaysUnpaid() {
        JsonObject subscription = Rows.subscription(true);
        Activity detail = open(subscription);
        Button next = detail.findViewById(R.id.btnNext);
        assertEquals(detail.getString(R.string.payment), next.getText().toString());
        // An unpaid wash also opens a dialog as soon as it loads. It is dismissed before the
        // payment button is tapped.
        assertTrue(Rows.dialogShown());
        Rows.dialog().dismiss();

        next.performClick();
        // The card picker is started for a result, so its intent is taken from the detail's shadow
        // rather than from the application's list of started activities.
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(GalaxiaPaymentListActivity.class.getName(), picker.getComponent().getClassName());
        Activity cards = AppHost.start(picker);
        RecyclerView cardList = cards.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> cardList.getChildCount() > 0);
        Rows.withText(cardList, "My card").findViewById(R.id.layoutText).performClick();
        // Robolectric does not pass the picker's result back on its own, so the card screen's
        // result code and intent are delivered to the detail by hand.
        shadowOf(detail).receiveResult(picker, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());

        String extend = "wash/subscription/payment/orders/" + subscription.get("ID").getAsString() + "/extend";
        // More than one call to the order's path shows that the detail reloaded after the extend
        // call, the first call being the opening load.
        AppHost.waitFor(() -> AppHost.backend().callsTo("wash/subscription/orders/" + subscription.get("ID").getAsString()).size() > 1);
        assertEquals("0", Rows.lastCall("POST", extend).param("GALAXIA_CARD_INDEX"));
        assertEquals("4111-****-****-1111", Rows.lastCall("POST", extend).param("GALAXIA_CARD_NUMBER"));
        assertEquals(detail.getString(R.string.payment), next.getText().toString());
        // The payment is sent with card index 0 and the masked number, yet the row keeps
        // REQUIRE_PAYMENT_REPEAT and the button still reads payment.
        assertTrue(subscription.has("REQUIRE_PAYMENT_REPEAT"));
    }

    @Test
    public void aPaidRoutineWashCanBeEndedAndThenOnlyOffersTheCall() {
        JsonObject subscription = Rows.subscription(false);
        Activity detail = open(subscription);
        Button next = detail.findViewById(R.id.btnNext);
        assertEquals(detail.getString(R.string.subscription_management), next.getText().toString());
        next.performClick();
        AlertDialog menu = (AlertDialog) Rows.dialog();
        assertEquals(3, menu.getListView().getAdapter().getCount());
        // Position 2 is the third menu item, the one that ends the routine wash; afterwards the
        // row's USEYN reads N.
        menu.getListView().performItemClick(null, 2, 2);

        RecyclerView list = detail.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> Rows.texts(list).contains(detail.getString(R.string.subscription_useyn_n))));
        assertEquals("N", subscription.get("USEYN").getAsString());
        next.performClick();
        menu = (AlertDialog) Rows.dialog();
        // After the wash is ended, the menu shrinks from three items to one, the call item.
        assertEquals(1, menu.getListView().getAdapter().getCount());
        assertEquals(detail.getString(R.string.call_company), menu.getListView().getAdapter().getItem(0));
        assertFalse(subscription.has("REQUIRE_PAYMENT_REPEAT"));
    }

    @Test
    public void leavingWhileAMoveIsCheckedLetsTheAnswerArriveQuietly() {
        Activity detail = open(Rows.subscription(false));
        detail.findViewById(R.id.btnNext).performClick();
        ((AlertDialog) Rows.dialog()).getListView().performItemClick(null, 0, 0);
        // The first menu item sends the move check. The screen is then finished and taken through
        // pause, stop and destroy while that request is still open.
        detail.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(detail);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(detail);

        assertTrue(AppHost.waitFor(() -> !AppHost.backend().callsTo("wash/subscription/orders/modify/check").isEmpty()));
        // Keeping the looper running for 800 ms lets the check's answer be handled after
        // destruction while the test is still running.
        long until = System.currentTimeMillis() + 800;
        assertTrue(AppHost.waitFor(() -> System.currentTimeMillis() > until));
    }
}

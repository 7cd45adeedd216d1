/*
 * Exercises the washer's screen for one order, with a washer session set before each test. The
 * cases are setting off and checking in, a check-in the server refuses, refused navigation, a
 * direct order waiting for payment, card payment that needs a reader app, and the order menu
 * leading to a cancel request. Orders are copied with Washer.copyOf, which returns the order
 * number. The tests open the screen with that number and check it in the next screen's extras and
 * in the stored row.
 */
package com.valvalix.instawash.ui.wash.order.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import areaj.Washer;
import host.AppHost;

/** The washer's work screen for one order: the steps from setting off to checking in. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeWashStatusActivityTest {

    @Before
    public void signIn() {
        // Every test here needs the washer session, so it is set before each one.
        Washer.signIn();
    }

    @Test
    public void theWasherSetsOffAndChecksInThenTakesTheBeforePhotos() {
        String no = Washer.copyOf("JW-1002");
        Activity screen = Washer.open(EmployeeWashStatusActivity.class, no);
        TextView arrive = screen.findViewById(R.id.btnArriveGarage);
        // Before setting off, the button offers go_garage.
        assertEquals(screen.getString(R.string.go_garage), arrive.getText().toString());

        arrive.performClick();
        Washer.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The stored status and the button label change only after the server replies, so both are
        // awaited together: status 05 and the arrive_garage label.
        AppHost.waitFor(() -> "05".equals(Washer.row(no).get("STATUS").getAsString())
                && screen.getString(R.string.arrive_garage).equals(arrive.getText().toString()));
        assertEquals(screen.getString(R.string.arrive_garage), arrive.getText().toString());

        // The second confirmed tap checks in. The screen must close, the before-wash screen must
        // open with the same order number, and the stored status must become 05-1.
        arrive.performClick();
        Washer.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> screen.isFinishing());
        Intent next = Washer.nextScreen();
        assertEquals(EmployeeBeforeWashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));
        assertEquals("05-1", Washer.row(no).get("STATUS").getAsString());
    }

    @Test
    public void aCheckInTheServerRefusesShowsItsMessageAndStays() {
        String no = Washer.copyOf("JW-1001");
        Activity screen = Washer.open(EmployeeWashStatusActivity.class, no);
        // The row's status is overwritten after the screen opened, so the screen still offers
        // check-in while the server refuses it. The refusal's message must show and the screen
        // must stay open.
        Washer.row(no).addProperty("STATUS", "99");
        screen.findViewById(R.id.btnArriveGarage).performClick();
        Washer.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "This order has been cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This order has been cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void navigationToTheCarIsRefusedWhileTheTmapKeyIsNotVerified() {
        Activity screen = Washer.open(EmployeeWashStatusActivity.class, Washer.copyOf("JW-1001"));
        // Navigation must end with the generic server_error toast and open no next screen.
        Washer.click(screen, R.id.btnNavigation);
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertEquals(null, Washer.nextScreen());
    }

    @Test
    public void anAcceptedDirectOrderWaitsForTheCustomersPayment() {
        // The copy overrides STATUS to 01-1 and sets employee 2. The screen must show the
        // payment-waiting text, hide the bottom buttons, and start the waiting service with the
        // order number.
        String no = Washer.copyOf("JW-1008", "STATUS", "01-1", "TB_USER_ID_EMPLOYEE", 2);
        Activity screen = Washer.open(EmployeeWashStatusActivity.class, no);
        assertEquals(screen.getString(R.string.payment_waiting_description),
                ((TextView) screen.findViewById(R.id.txtDescription)).getText().toString());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.layoutBottomButton).getVisibility());
        // The service start is read from the application's shadow, where started services are
        // recorded.
        Intent service = org.robolectric.Shadows.shadowOf(AppHost.app()).getNextStartedService();
        assertEquals(com.valvalix.instawash.service.PaymentWaitingService.class.getName(), service.getComponent().getClassName());
        assertEquals(no, service.getStringExtra("orderNo"));
    }

    @Test
    public void theCardPaymentAtTheCarNeedsTheCardReaderApp() {
        Activity screen = Washer.open(EmployeeWashStatusActivity.class, Washer.copyOf("JW-1002"));
        // The card payment row must be visible. Tapping it must show the not-installed alert for
        // the reader app and start no screen.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.layoutLanvanorPayment).getVisibility());
        Washer.click(screen, R.id.layoutLanvanorPayment);
        assertTrue(Washer.dialogTexts().contains(screen.getString(R.string.alert_not_installed_easy_check_app)));
        assertEquals(null, Washer.nextScreen());
    }

    @Test
    public void theOrderMenuLeadsToTheCancelRequest() {
        String no = Washer.copyOf("JW-1001");
        Activity screen = Washer.open(EmployeeWashStatusActivity.class, no);
        Washer.click(screen, R.id.btnOrderManage1);
        // Tapping the cancel entry in the menu dialog must open the cancel request screen for the
        // same order.
        Washer.tapDialogView(R.id.txtCancelRequest);
        Intent next = Washer.nextScreen();
        assertEquals(ZalnoTecRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));
    }
}

/*
 * Opens the screen for an order cancelled at the washer's request and checks what it shows. The
 * first test reads stored order JW-1006 as it is: its reason sentence, a visible photo area, and a
 * tap on the wash info that starts the order screen for a past order. The second test uses a copy
 * of that order with CANCEL_REQUEST.TYPE removed, and without a reason type the screen shows the
 * general sentence and the default icon.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import areaj.Washer;
import host.AppHost;

/** An order cancelled at the washer's request: why, for which car, and the order's details behind it. */
@RunWith(RobolectricTestRunner.class)
public class ZalnoTecByEmployeeInfoActivityTest {

    @Test
    public void theReasonForTheCarIsShownAndTheOrderOpensFromIt() {
        Washer.signIn();
        Activity screen = Washer.open(ZalnoTecByEmployeeInfoActivity.class, "JW-1006");
        // The wait's result is not asserted; the assertion below repeats the check and prints
        // every text when it fails.
        AppHost.waitFor(() -> Washer.texts(screen).contains("The wash of 'BMW 520d' was cancelled: it is too hot to wash."));
        assertTrue(Washer.texts(screen).toString(),
                Washer.texts(screen).contains("The wash of 'BMW 520d' was cancelled: it is too hot to wash."));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutPhoto).getVisibility());

        Washer.click(screen, R.id.layoutWashInfo);
        Intent order = Washer.nextScreen();
        assertEquals(WashRequestPushActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("JW-1006", order.getStringExtra("orderNo"));
        assertEquals("D_WASH_CANCELD", order.getStringExtra("type"));
        // isHistory is sent as true for this cancelled order.
        assertTrue(order.getBooleanExtra("isHistory", false));
    }

    @Test
    public void aCancelWithoutAReasonTypeShowsTheGeneralText() {
        Washer.signIn();
        // deepCopy leaves the stored row as it is; copyOf then gives the number of a copy of
        // JW-1006 carrying the edited CANCEL_INFO.
        JsonObject cancel = Washer.row("JW-1006").getAsJsonObject("CANCEL_INFO").deepCopy();
        cancel.getAsJsonObject("CANCEL_REQUEST").remove("TYPE");
        Activity screen = Washer.open(ZalnoTecByEmployeeInfoActivity.class, Washer.copyOf("JW-1006", "CANCEL_INFO", cancel));
        ImageView icon = screen.findViewById(R.id.imgCancelReason);
        // The icon is set once the order has loaded, so a non-null drawable marks that point.
        AppHost.waitFor(() -> icon.getDrawable() != null);
        // Without a type the car name appears unquoted, unlike in the reason-specific sentence.
        assertTrue(Washer.texts(screen).toString(), Washer.texts(screen).contains("The wash of BMW 520d was cancelled."));
        // getCreatedFromResId tells which drawable resource the image was made from.
        assertEquals(R.drawable.img_no_service_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}

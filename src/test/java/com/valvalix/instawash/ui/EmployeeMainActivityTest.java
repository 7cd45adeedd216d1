/*
 * Tests the washer's home, with the washer signed in before each test. Going on duty shows a
 * confirmation dialog. Accepting it must change the toolbar label, the user 2 row's ACTIVEYN, and
 * the saved user data, and the row is reset to N afterwards. A location fix handed straight to the
 * presenter's listener via reflection must give the work screen its distance. A wash-request
 * push's extras must lead the home to start WashRequestPushActivity.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.valvalix.InstaWash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;

import app.util2.AppPrefs;
import areaj.Washer;
import host.AppHost;

/** The washer's home: on or off duty from its toolbar, and the push that opened the app. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeMainActivityTest {

    /**
     * Each test runs as the washer, user 2 in the store.
     */
    @Before
    public void signIn() {
        Washer.signIn();
    }

    @Test
    public void theWasherGoesOnDutyFromTheToolbar() {
        Activity home = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeMainActivity.class)));
        TextView active = home.findViewById(R.id.txtRight);
        // The home starts off duty, so the toolbar shows the inactive label.
        assertEquals(home.getString(R.string.active_n), active.getText().toString());
        try {
            active.performClick();
            // The first dialog text must be the go-on-duty confirmation.
            assertEquals(home.getString(R.string.alert_active_y), Washer.dialogTexts().get(0));
            Washer.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
            AppHost.waitFor(() -> home.getString(R.string.active_y).equals(active.getText().toString()));

            assertEquals(home.getString(R.string.active_y), active.getText().toString());
            // The backend row is updated, and the app's saved user data must agree with it.
            assertEquals("Y", AppHost.backend().store.find("users", "TB_USER_ID", 2).get("ACTIVEYN").getAsString());
            assertEquals("Y", AppPrefs.getUserData(home).getActiveYn());
        } finally {
            // Runs even when an assertion fails, so later tests find the washer off duty again.
            AppHost.backend().store.find("users", "TB_USER_ID", 2).addProperty("ACTIVEYN", "N");
        }
    }

    @Test
    public void theReportedPositionGivesTheWorkScreensDistance() throws Exception {
        Activity home = Washer.settle(AppHost.start(new Intent(AppHost.app(), EmployeeMainActivity.class)));
        // Play services' fused provider (which the host cannot connect) hands the home's listener a fix, ~1.11 km north of the car.
        Object presenter = field(home, "presenter");
        ((com.google.android.gms.location.LocationListener) field(presenter, "locationListener"))
                .onLocationChanged(host.HostPlayServices.location(37.5096, 127.0337));
        // Waits for the request to the washer's own employee path that follows the fix, before the
        // work screen is opened.
        AppHost.waitFor(() -> !AppHost.backend().callsTo("users/employees/2").isEmpty());

        Activity work = Washer.open(com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity.class, Washer.copyOf("JW-1002"));
        // Expected text is the label, ": 1.11", then the unit string, so the distance is shown to
        // two decimals.
        assertEquals(work.getString(R.string.wash_info_distinct_garage) + ": 1.11" + work.getString(R.string.distinct_unit),
                ((TextView) work.findViewById(R.id.txtDistinct)).getText().toString());
    }

    /**
     * Reads a private field by its declared name on the object's own class. A field declared only
     * in a superclass is not found and throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void aWashRequestPushThatOpenedTheAppShowsTheRequest() {
        // The push extras are type, id and msg; id holds the order number that must reappear as
        // orderId.
        String no = Washer.copyOf("JW-1008");
        Intent fromPush = new Intent(AppHost.app(), EmployeeMainActivity.class)
                .putExtra("type", "D_WASH_REQUEST").putExtra("id", no).putExtra("msg", "A new wash request");
        AppHost.start(fromPush);
        // One-element array so the wait's lambda can keep the intent it matched.
        Intent[] next = new Intent[1];
        // Keeps taking started screens until one is the push screen; other screens the home starts
        // are skipped.
        AppHost.waitFor(() -> (next[0] = Washer.nextScreen()) != null
                && next[0].getComponent().getClassName().equals(WashRequestPushActivity.class.getName()));
        assertEquals(WashRequestPushActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("D_WASH_REQUEST", next[0].getStringExtra("type"));
        assertEquals(no, next[0].getStringExtra("orderId"));
    }
}

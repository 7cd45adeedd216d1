/*
 * Starts the customer home as a signed-in customer and checks which screen it opens next. Each
 * test adds one row to the shared backend store, recording the table and row so the After method
 * removes it. startHome drains every started activity until one of the expected class appears,
 * because an unrated wash may open another screen first. The popup test also shows that marking a
 * popup as "do not show again" stops it on the next start. The order test shows that an orderNo
 * with wash status 10 opens the reserved order's detail.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;
import com.valvalix.instawash.ui.main.popup.PopupActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.Store;

/** Customer home: the tab host asks for the home popup and routes an order handed to it to that order's screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The backend's store is shared by all tests, which is why each added row is removed
     * afterwards.
     */
    private final Store store = AppHost.backend().store;
    /**
     * Set together with table by each test; stays null if a test fails before adding, and then
     * nothing is removed.
     */
    private JsonObject added;
    private String table;

    @After
    public void removeRow() {
        if (added != null) {
            store.table(table).remove(added);
        }
    }

    /** Starts the home and returns the screen of that class it opens (an unrated wash may open too). */
    private Intent startHome(Intent intent, Class<?> expected) {
        // Signs in and grants permissions before the start, so the home can go straight on to its
        // next screen.
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        AppHost.start(intent);
        Intent[] found = new Intent[1];
        AppHost.waitFor(() -> {
            // Drains every started activity on each pass and keeps the last one of the expected
            // class, so earlier screens do not block the match.
            for (Intent next; (next = shadowOf(AppHost.app()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(expected.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theCountrysPopupIsShownOverTheHomeUntilTheUserHidesIt() {
        table = "popups";
        // A popup row for KR whose CONTENTS_ID 11 must come back in the started popup's data.
        added = store.add(table, JsonHelp.row("TYPE", "1", "CONTENTS_ID", 11, "COUNTRY_CODE", "KR"));

        Intent next = startHome(new Intent(AppHost.app(), MainActivity.class), PopupActivity.class);
        assertEquals(11, next.<PopupData>getParcelableExtra("popupData").getContentsId());

        // Popup 11 is marked as not to be shown again, and calls are cleared to time the second
        // start.
        AppPrefs.setDoNotShowAgain(AppHost.app(), 11);
        AppHost.backend().calls.clear();
        AppHost.start(new Intent(AppHost.app(), MainActivity.class));
        // Waiting for the popup request, then idling, gives the home time to start a popup before
        // the started screens are checked.
        AppHost.waitFor(() -> !AppHost.backend().callsTo("main/popup").isEmpty());
        AppHost.idle();
        for (Intent started; (started = shadowOf(AppHost.app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(PopupActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aReservedOrderHandedToTheHomeOpensItsDetail() {
        table = "orders";
        // An order row owned by user 1 with status "10", matching the wash_status passed to the
        // home below.
        added = store.add(table, JsonHelp.row("ID", 777, "ORDER_NO", "IW-R-0777", "TB_USER_ID", 1, "ORDER_TYPE", 1, "STATUS", "10"));

        Intent home = new Intent(AppHost.app(), MainActivity.class);
        home.putExtra("orderNo", "IW-R-0777");
        home.putExtra("wash_status", "10");
        Intent next = startHome(home, ReserveDetailBeforeWashActivity.class);
        assertEquals("IW-R-0777", next.getStringExtra("orderNo"));
    }

    /** A store row from field/value pairs. */
    static final class JsonHelp {
        /**
         * Reads pairs as name then value; each name must be a String (otherwise
         * ClassCastException), and an odd count throws ArrayIndexOutOfBoundsException. For
         * example, row("TYPE", "1", "CONTENTS_ID", 11) gives two properties, each value converted
         * with the server's Gson.
         */
        static JsonObject row(Object... pairs) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < pairs.length; i += 2) {
                o.add((String) pairs[i], standin.backend.StandInServer.GSON.toJsonTree(pairs[i + 1]));
            }
            return o;
        }
    }
}

/*
 * Starts the washer's order map with one order and clicks markers by order number through
 * NorlaVexListener, then reads which activity the router started. screenFor clears the recorded
 * backend calls, waits for a started intent, checks that it carries the same orderNo and returns
 * its class. Seed orders in different states each map to an expected screen. One extra case uses a
 * copy of JW-1006 with both cancel flags set to "N" and STATUS set to "98".
 */
package app.wash.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.norlavex.NorlaVexListener;
import areaj.Washer;
import host.AppHost;

/** The order router behind the wash map: the order's state picks the screen a marker opens. */
@RunWith(RobolectricTestRunner.class)
public class WashOrderNavigatorTest {

    private static Class<?> screenFor(Activity map, String orderNo) {
        AppHost.backend().calls.clear();
        ((NorlaVexListener) map).onMarkerClick(orderNo);
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns. The one-element array lets the
        // lambda keep the intent it took, because it cannot be read a second time.
        AppHost.waitFor(() -> (next[0] = Washer.nextScreen()) != null);
        assertEquals(orderNo, next[0].getStringExtra("orderNo"));
        try {
            return Class.forName(next[0].getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an unchecked one, so the helper can be called
            // inside assertions.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theOrdersStatePicksTheScreen() {
        Washer.signIn();
        Intent intent = new Intent(AppHost.app(), NorlaVexActivity.class);
        // Only JW-1001 is in the map's order list; the markers of the other order numbers are
        // clicked by number all the same.
        intent.putParcelableArrayListExtra("wash_map_orders", new ArrayList<>(java.util.List.of(Washer.order("JW-1001"))));
        Activity map = AppHost.start(intent);

        assertEquals(EmployeeWashStatusActivity.class, screenFor(map, "JW-1001"));
        assertEquals(ZalnoTecRequestingActivity.class, screenFor(map, "JW-1007"));
        assertEquals(ZalnoTecByEmployeeInfoActivity.class, screenFor(map, "JW-1006"));
        // The copy gets its own number, so changing its flags leaves JW-1006 as the line before
        // expects it.
        assertEquals(ZalnoTecInfoActivity.class, screenFor(map, Washer.copyOf("JW-1006", "CANCEL_REQUEST_CONFIRM_YN", "N", "CANCEL_REQUESTING_YN", "N", "STATUS", "98")));
        assertEquals(WashCompleteActivity.class, screenFor(map, "JW-1005"));
        assertEquals(ReserveDetailBeforeWashActivity.class, screenFor(map, "JW-1004"));
        assertEquals(EmployeeWashStatusActivity.class, screenFor(map, "JW-1002"));
    }
}

package com.valvalix.instawash.ui.wash.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.gson.Gson;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.WashRequestData;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import areaj.Washer;
import host.AppHost;
import standin.backend.StandInServer;

/** A direct-wash request offered to the washer, as the wash-request push job opens it. */
@RunWith(RobolectricTestRunner.class)
public class WashRequestPushActivityTest {

    @Before
    public void signIn() {
        Washer.signIn();
    }

    /** What FcmWashRequestJobService starts for a request it fetched. */
    private static Activity offer(String no) {
        Intent intent = new Intent(AppHost.app(), WashRequestPushActivity.class);
        intent.putExtra("REQUEST_DATA", new Gson().fromJson(Washer.row(no), WashRequestData.class));
        intent.putExtra("ORDER_DATA", Washer.order(no));
        intent.putExtra("type", "D_WASH_REQUEST");
        intent.putExtra("isHistory", false);
        return AppHost.start(intent);
    }

    @Test
    public void theWasherAcceptsWithinTheCountdownAndGetsTheOrder() {
        String no = Washer.copyOf("JW-1008");
        Activity screen = offer(no);
        Button accept = screen.findViewById(R.id.btnAccept);
        assertTrue(accept.getText().toString(), accept.getText().toString().startsWith(screen.getString(R.string.accept) + " ("));
        assertTrue(Washer.texts(screen).contains(screen.getString(R.string.wash_direct)));

        accept.performClick();
        AppHost.waitFor(screen::isFinishing);
        Intent next = Washer.nextScreen();
        assertEquals(EmployeeWashStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));
        assertEquals(2, Washer.row(no).get("TB_USER_ID_EMPLOYEE").getAsInt());
        assertEquals("01-1", Washer.row(no).get("STATUS").getAsString());
    }

    @Test
    public void aRequestAnotherWasherTookIsRefusedAndTheNextOneIsShown() {
        String taken = Washer.copyOf("JW-1008");
        Washer.copyOf("JW-1008");
        Activity screen = offer(taken);
        Washer.row(taken).addProperty("TB_USER_ID_EMPLOYEE", 7);
        Washer.click(screen, R.id.btnAccept);

        AppHost.waitFor(screen::isFinishing);
        assertEquals("Another washer has already taken this request", ShadowToast.getTextOfLatestToast());
        Intent next = Washer.nextScreen();
        assertEquals(WashRequestPushActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(taken, next.getStringExtra("orderNo"));
        assertEquals("D_WASH_REQUEST", next.getStringExtra("type"));
    }

    @Test
    public void aDeclinedRequestIsNotOfferedAgain() {
        String no = Washer.copyOf("JW-1008");
        Activity screen = offer(no);
        Washer.click(screen, R.id.btnDecline);
        AppHost.waitFor(screen::isFinishing);
        Intent next = Washer.nextScreen();
        assertTrue(next == null || !no.equals(next.getStringExtra("orderNo")));
        assertEquals(1, AppHost.backend().callsTo("wash/request/" + no + "/decline").size());
        assertEquals(0, Washer.row(no).get("TB_USER_ID_EMPLOYEE").getAsInt());
    }

    @Test
    public void anUnansweredRequestTimesOutAfterTwentySeconds() {
        String no = Washer.copyOf("JW-1008");
        Activity screen = offer(no);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(screen.isFinishing());
        AppHost.waitFor(() -> !AppHost.backend().callsTo("wash/request/" + no + "/log").isEmpty()
                && "timeout".equals(last(no).param("ACTION")));
        assertEquals("timeout", last(no).param("ACTION"));
    }

    private static StandInServer.Call last(String no) {
        java.util.List<StandInServer.Call> calls = AppHost.backend().callsTo("wash/request/" + no + "/log");
        return calls.get(calls.size() - 1);
    }
}

/*
 * Covers the order summary over a temp order with goods 11 and option 201. It checks the price
 * request sent to the backend, the car number shown, and that confirming starts the washer search
 * with the order. It also checks the earning points text, a refused points amount, membership
 * points taken off the total, and that the user's comment is passed on unchanged. Every test
 * starts through open, which waits for the ₩40,000 total.
 */
package com.valvalix.instawash.ui.wash.order.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.wash.TempOrders;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppHost;
import standin.backend.StandInServer;

/** Order confirmation: the summary priced by the backend; a direct order goes on to the washer search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class OrderInfoActivityTest {

    private Activity open() {
        AppHost.signIn("customer");
        TempOrders.save(TempOrders.withGoods(11, 201));
        Activity screen = AppHost.start(new Intent(AppHost.app(), OrderInfoActivity.class));
        // ₩40,000 is the total for this goods and option, and the other checks build on it. For
        // example, applying 3,000 membership points should give ₩37,000.
        AppHost.waitFor(() -> AppHost.describe(screen).contains("₩40,000"));
        return screen;
    }

    @Test
    public void theBackendsTotalIsShownAndConfirmingSearchesAWasher() {
        Activity screen = open();
        StandInServer.Call price = AppHost.backend().callsTo("wash/prices/calculate").get(0);
        // The option id is sent as the first indexed OPTION_CODE parameter.
        assertEquals("201", price.param("OPTION_CODE[0]"));
        assertTrue(AppHost.describe(screen).contains("12GA3456"));

        screen.findViewById(R.id.btnConfirm).performClick();
        // The started intent is taken from the application's record, and the order it carries must
        // still hold goods 11.
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(SearchEmployeeActivity.class.getName(), next.getComponent().getClassName());
        OrderData order = next.getParcelableExtra("ORDER_DATA");
        assertEquals(11, order.getSelectedGoodsData().getId());
    }

    @Test
    public void theEarningPointsShowAsAWholeNumber() {
        Activity screen = open();
        TextView earning = screen.findViewById(R.id.txtApplyPoint);
        // The earning must read 400 as a whole number, with no fraction digits.
        assertEquals(" / + 400 " + screen.getString(R.string.refund_point_num), earning.getText().toString());
    }

    @Test
    public void morePointsThanTheUserHasAreRefusedAndTheFieldIsCleared() {
        Activity screen = open();
        EditText points = screen.findViewById(R.id.editPoint);
        // 5000 is more than this user holds. The refusal names 0 as the most that can be used, the
        // field is emptied, and the total stays at ₩40,000.
        points.setText("5000");
        screen.findViewById(R.id.btnApplyPoint).performClick();

        AppHost.waitFor(() -> AppHost.describe(screen).contains("You can use up to 0 points."));
        assertEquals("", points.getText().toString());
        assertTrue(AppHost.describe(screen).contains("₩40,000"));
    }

    @Test
    public void membershipPointsComeOffTheTotalAndPorschePointsAreOffered() {
        Activity screen = open();
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.layoutPorschePointRoot).getVisibility());
        screen.findViewById(R.id.layoutBmPointRoot).performClick();
        // The membership row starts its screen for a result. The test runs that screen itself,
        // then hands its result code and intent back with receiveResult, as on a normal return.
        Intent card = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity points = AppHost.start(card);
        ((EditText) points.findViewById(R.id.editCardNumber)).setText("1234567890123456");
        ((EditText) points.findViewById(R.id.editCardPassword)).setText("1234");
        points.findViewById(R.id.btnBmPointLookup).performClick();
        // The lookup shows 5,000 available, and 3,000 of it is applied and confirmed.
        AppHost.waitFor(() -> AppHost.describe(points).contains("5,000"));
        ((EditText) points.findViewById(R.id.editPoint)).setText("3000");
        points.findViewById(R.id.btnApplyPoint).performClick();
        points.findViewById(R.id.btnConfirm).performClick();
        shadowOf(screen).receiveResult(card, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());

        // The total after the returned result is 40,000 − 3,000 = 37,000.
        assertTrue(AppHost.describe(screen), AppHost.waitFor(() -> AppHost.describe(screen).contains("₩37,000")));
    }

    @Test
    public void aCommentCorrectedOnlyInLetterCaseGoesWithTheOrder() {
        Activity screen = open();
        EditText comment = screen.findViewById(R.id.editComment);
        // The second text differs from the first only in letter case, and the order must carry the
        // second. A case-only edit must therefore count as a change.
        comment.setText("gate code 1234, black suv");
        comment.setText("Gate code 1234, black SUV");

        screen.findViewById(R.id.btnConfirm).performClick();
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        OrderData order = next.getParcelableExtra("ORDER_DATA");
        assertEquals("Gate code 1234, black SUV", order.getCommentUser());
    }
}

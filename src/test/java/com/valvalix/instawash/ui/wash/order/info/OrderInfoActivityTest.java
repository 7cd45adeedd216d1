package com.valvalix.instawash.ui.wash.order.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
        AppHost.waitFor(() -> AppHost.describe(screen).contains("₩40,000"));
        return screen;
    }

    @Test
    public void theBackendsTotalIsShownAndConfirmingSearchesAWasher() {
        Activity screen = open();
        StandInServer.Call price = AppHost.backend().callsTo("wash/prices/calculate").get(0);
        assertEquals("201", price.param("OPTION_CODE[0]"));
        assertTrue(AppHost.describe(screen).contains("12GA3456"));

        screen.findViewById(R.id.btnConfirm).performClick();
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(SearchEmployeeActivity.class.getName(), next.getComponent().getClassName());
        OrderData order = next.getParcelableExtra("ORDER_DATA");
        assertEquals(11, order.getSelectedGoodsData().getId());
    }

    @Test
    public void morePointsThanTheUserHasAreRefusedAndTheFieldIsCleared() {
        Activity screen = open();
        EditText points = screen.findViewById(R.id.editPoint);
        points.setText("5000");
        screen.findViewById(R.id.btnApplyPoint).performClick();

        AppHost.waitFor(() -> AppHost.describe(screen).contains("You can use up to 0 points."));
        assertEquals("", points.getText().toString());
        assertTrue(AppHost.describe(screen).contains("₩40,000"));
    }
}

package com.valvalix.instawash.ui.wash.request.direct.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.service.WashRequestService;
import com.valvalix.instawash.ui.wash.TempOrders;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.util2.AppPrefs;
import host.AppHost;

/** Direct-wash matching: the request becomes an order waiting for a washer; WashRequestService polls until one takes it. */
@RunWith(RobolectricTestRunner.class)
public class SearchEmployeeActivityTest {
    private ServiceController<WashRequestService> service;

    @After
    public void stopPolling() {
        if (service != null) {
            service.destroy();
        }
    }

    private Activity search() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), SearchEmployeeActivity.class);
        intent.putExtra("ORDER_DATA", TempOrders.withGoods(11, null));
        Activity screen = AppHost.start(intent);
        AppHost.waitFor(() -> AppPrefs.getTempOrder(AppHost.app()) != null);
        return screen;
    }

    private static JsonObject request() {
        return AppHost.backend().store.find("orders", "ORDER_NO", AppPrefs.getTempOrder(AppHost.app()).getOrderNo());
    }

    @Test
    public void theRequestWaitsForAWasherAndShowsTheMatchOnceOneTakesIt() {
        Activity screen = search();
        JsonObject order = request();
        assertEquals("00", order.get("STATUS").getAsString());
        assertEquals(11, order.get("TB_GOODS_ID").getAsInt());
        assertEquals(1, order.get("TB_USER_CARINFO_ID").getAsInt());

        // a washer takes it (as the washer's accept call does), then the service's next poll finds the order
        order.addProperty("TB_USER_ID_EMPLOYEE", 2);
        order.addProperty("STATUS", "01-1");
        Intent started;
        do {
            started = shadowOf(AppHost.app()).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(WashRequestService.class.getName()));
        service = Robolectric.buildService(WashRequestService.class, started).create().startCommand(0, 1);

        View pay = screen.findViewById(R.id.btnBottom);
        assertTrue(AppHost.waitFor(() -> pay.getVisibility() == View.VISIBLE));
        assertTrue(AppHost.describe(screen).contains(screen.getString(R.string.matched_direct_wash_info)));
    }

    @Test
    public void leavingAndConfirmingWithdrawsTheRequest() {
        Activity screen = search();
        JsonObject order = request();
        screen.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.waitFor(screen::isFinishing));
        assertEquals("91", order.get("STATUS").getAsString());
        assertNull(AppPrefs.getTempOrder(AppHost.app()));
    }

    @Test
    public void aRequestTheBackendRefusesEndsTheSearch() {
        AppHost.signIn("customer");
        OrderData outside = TempOrders.withGoods(11, null);
        outside.setUserLat(37.5666);
        outside.setUserLng(126.9784);
        Intent intent = new Intent(AppHost.app(), SearchEmployeeActivity.class);
        intent.putExtra("ORDER_DATA", outside);
        Activity screen = AppHost.start(intent);

        assertTrue(AppHost.waitFor(screen::isFinishing));
        assertEquals("No washer can come to this place right now.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoOptionsOfTheSameNameAreBothRequested() {
        AppHost.signIn("customer");
        // the goods offers "Seat cleaning" in a second section too, and the customer picked both
        JsonObject rear = AppHost.backend().store.find("options", "ID", 202).deepCopy();
        rear.addProperty("ID", 206);
        rear.addProperty("SECTION", "Rear seats");
        AppHost.backend().store.add("options", rear);
        Gson gson = new Gson();
        OrderData picked = TempOrders.withGoods(11, null);
        picked.setSelectedOptionDatas(Arrays.asList(
                gson.fromJson(AppHost.backend().store.find("options", "ID", 202), OptionData.class),
                gson.fromJson(rear, OptionData.class)));
        Intent intent = new Intent(AppHost.app(), SearchEmployeeActivity.class);
        intent.putExtra("ORDER_DATA", picked);
        AppHost.start(intent);
        AppHost.waitFor(() -> AppPrefs.getTempOrder(AppHost.app()) != null);

        assertEquals("202,206", request().get("OPTION_CODE").getAsString());
    }

    @Test
    public void aRestoredSearchHandsTheOrdersTotalToPayment() {
        AppHost.signIn("customer");
        // the app was closed while searching; a washer has taken the request since
        JsonObject order = AppHost.backend().store.find("orders", "ORDER_NO", "IW-D-0102");
        order.addProperty("STATUS", "01-1");
        OrderData saved = TempOrders.withGoods(11, null);
        saved.setOrderNo("IW-D-0102");
        Intent intent = new Intent(AppHost.app(), SearchEmployeeActivity.class);
        intent.putExtra("ORDER_DATA", saved);
        intent.putExtra("IS_RESTORE_MODE", true);
        Activity screen = AppHost.start(intent);
        Intent started;
        do {
            started = shadowOf(AppHost.app()).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(WashRequestService.class.getName()));
        service = Robolectric.buildService(WashRequestService.class, started).create().startCommand(0, 1);
        View pay = screen.findViewById(R.id.btnBottom);
        assertTrue(AppHost.waitFor(() -> pay.getVisibility() == View.VISIBLE));

        pay.performClick();
        Activity payment = AppHost.follow(screen);
        assertEquals(PaymentMethodChooseActivity.class, payment.getClass());
        OrderData paid = payment.getIntent().getParcelableExtra("ORDER_DATA");
        assertEquals(30000, paid.getTotalPrice(), 0);
    }
}

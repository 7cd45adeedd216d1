package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;
import host.AppHost;
import standin.backend.StandInServer;

/** The launcher's branches beyond the three start paths of StartChainTest. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static Activity launch(Intent extras) {
        // The launch intent comes from the package manager, so the start goes through the
        // manifest's launcher entry rather than naming SplashActivity; the passed intent only
        // carries extras.
        Intent launcher = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        launcher.putExtras(extras);
        return AppHost.follow(AppHost.start(launcher));
    }

    @Test
    public void aMaintenanceStatusStopsTheStartWithItsMessage() {
        StandInServer backend = AppHost.backend();
        // The maintenance type and message are set before sign-in and launch, so they are in place
        // when the splash reads the status.
        JsonObject maintenance = backend.store.setting("app_status").getAsJsonObject();
        maintenance.addProperty("TYPE", "MAINTENANCE");
        maintenance.addProperty("POPUP_MESSAGE", "Back at noon");
        AppHost.signIn("customer");
        Activity screen = launch(new Intent());
        assertEquals(SplashActivity.class, screen.getClass());
        assertTrue(AppHost.describe(screen), AppHost.describe(screen).contains("Back at noon"));
        // No login-auto call shows that the start stopped before the user was signed in again.
        assertTrue(backend.callsTo("users/api/v2/login-auto").isEmpty());
    }

    @Test
    public void aStaleLoginLeadsToTheTutorial() {
        AppHost.signIn("customer");
        AppPrefs.setLoginToken(AppHost.app(), "expired-token");
        assertEquals(TutorialActivity.class, launch(new Intent()).getClass());
    }

    @Test
    public void aPushOpenedAppHandsTheExtrasToTheHomeScreen() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        Activity screen = launch(new Intent().putExtra("type", "U_COUPON_NEW").putExtra("msg", "A coupon for you"));
        assertEquals(MainActivity.class, screen.getClass());
        // The home screen's push router shows the push it was handed.
        assertTrue(AppHost.describe(screen), AppHost.describe(screen).contains("dialog: [A coupon for you"));
    }

    @Test
    public void anOrderLeftUnpaidLeadsToThePaymentChoice() {
        StandInServer backend = AppHost.backend();
        AppHost.signIn("customer");
        // A deep copy of IW-D-0102 is changed, so the original row is untouched. The copy is both
        // added to the backend and saved as the temp order, so the splash finds it in both places.
        JsonObject order = backend.store.find("orders", "ORDER_NO", "IW-D-0102").deepCopy();
        order.addProperty("ORDER_NO", "IW-AB-5");
        order.addProperty("TB_USER_ID", 1);
        order.addProperty("STATUS", "01-1");
        backend.store.add("orders", order);
        AppPrefs.saveTempOrder(AppHost.app(), new Gson().fromJson(order, OrderData.class));

        Activity screen = launch(new Intent());
        assertEquals(PaymentMethodChooseActivity.class, screen.getClass());
        // The order number reaches the payment choice as the orderNo extra.
        assertEquals("IW-AB-5", screen.getIntent().getStringExtra("orderNo"));
    }
}

/*
 * Robolectric test for HMGCarsActivity, opened with HMG_TYPE, the user's car id 5 and no digital
 * key. After the "My Sonata" row appears, the done button stays off until that row is picked. Done
 * then finishes with RESULT_OK, and the backend's hmg_cars record HMG-1 holds TB_USER_CARINFO_ID
 * 5, the id passed in.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.subscription.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** HMG connected cars: the user's connected cars are listed, and the picked one is joined to the app's car. */
@RunWith(RobolectricTestRunner.class)
public class HMGCarsActivityTest {

    @Test
    public void thePickedConnectedCarIsJoinedToTheUsersCar() {
        AppHost.signIn("customer");
        // As PaymentActivity opens it after the connected-car sign-in (no digital key).
        Intent intent = new Intent(AppHost.app(), HMGCarsActivity.class);
        intent.putExtra("HMG_TYPE", "hyundai");
        // This car id must later appear on the picked connected car in the backend.
        intent.putExtra("tb_user_carinfo_id", 5);
        intent.putExtra("is_hmg_digital_key", false);
        Activity screen = AppHost.start(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerViewHmgCars);
        assertTrue(AppHost.waitFor(() -> Rows.withText(list, "My Sonata") != null));
        View done = screen.findViewById(R.id.btnDoneSelectHmgCar);
        // With no car picked, done is disabled.
        assertFalse(done.isEnabled());

        Rows.withText(list, "My Sonata").findViewById(R.id.layoutRoot).performClick();
        // Idling lets the pick reach the done button before its state is checked.
        AppHost.idle();
        assertTrue(done.isEnabled());
        done.performClick();
        assertTrue(AppHost.waitFor(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The join is checked in the backend store, not on the screen.
        assertEquals(5, AppHost.backend().store.find("hmg_cars", "carId", "HMG-1").get("TB_USER_CARINFO_ID").getAsInt());
    }
}

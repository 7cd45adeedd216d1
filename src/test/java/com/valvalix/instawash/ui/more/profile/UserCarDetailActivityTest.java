/*
 * Shows a car's detail from a UserCarData extra, either read-only or in edit mode, and checks
 * btnAdd in each mode. Read-only mode deletes after confirmation and hands back the deleted id;
 * edit mode saves a changed colour and hands back the updated car. Before each test a second car
 * is cloned from car 1 with a new id, maker, model and plate, and added to the store. The tests
 * act on that row, car 1 stays as it was, and the cars table is restored afterwards.
 */
package com.valvalix.instawash.ui.more.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AppHost;

/** A car's detail: shown read-only with a delete button, or in edit mode to change and save it. */
@RunWith(RobolectricTestRunner.class)
public class UserCarDetailActivityTest {
    private StoreRestore saved;
    private UserCarData car;

    @Before
    public void aSecondCar() {
        saved = StoreRestore.take("cars");
        AppHost.signIn("customer");
        // deepCopy leaves car 1 untouched while the copy gets its own id 901 and other fields.
        JsonObject row = AppHost.backend().store.find("cars", "ID", 1).deepCopy();
        row.addProperty("ID", 901);
        row.addProperty("MAKER_NAME", "BMW");
        row.addProperty("MAKER_CD", "201");
        row.addProperty("CAR_NAME", "320i");
        row.addProperty("CAR_CD", 2001);
        row.addProperty("CAR_NO", "34NA7890");
        AppHost.backend().store.add("cars", row);
        // Built from the same JSON row that was stored, so the extra's fields match the store,
        // such as id 901.
        car = new Gson().fromJson(row, UserCarData.class);
    }

    @After
    public void restore() {
        saved.restore();
    }

    private Activity open(boolean edit) {
        return AppHost.start(new Intent(AppHost.app(), UserCarDetailActivity.class)
                .putExtra("user_car_data", car).putExtra("is_edit_mode", edit));
    }

    @Test
    public void deletingTheCarRemovesItAndTellsTheList() {
        Activity activity = open(false);
        assertTrue(AppHost.describe(activity).contains("34NA7890"));
        // In read-only mode btnAdd is the delete action and asks for confirmation first.
        activity.findViewById(R.id.btnAdd).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.waitFor(activity::isFinishing));
        // The -1 default makes a missing extra fail instead of matching.
        assertEquals(901, shadowOf(activity).getResultIntent().getIntExtra("deletedId", -1));
        assertNull(AppHost.backend().store.find("cars", "ID", 901));
    }

    @Test
    public void anEditedColourIsSavedAndHandedBack() {
        Activity activity = open(true);
        ((WashEditText) activity.findViewById(R.id.layoutColor)).setEditText("Midnight blue");
        activity.findViewById(R.id.btnAdd).performClick();

        assertTrue(AppHost.waitFor(activity::isFinishing));
        UserCarData saved = shadowOf(activity).getResultIntent().getParcelableExtra("user_car_data");
        assertEquals("Midnight blue", saved.getCarColor());
        assertEquals("Midnight blue", AppHost.backend().store.find("cars", "ID", 901).get("CAR_COLOR").getAsString());
        // The plate must stay as it was, so saving the colour did not change the car's other
        // fields.
        assertEquals("34NA7890", AppHost.backend().store.find("cars", "ID", 901).get("CAR_NO").getAsString());
    }
}

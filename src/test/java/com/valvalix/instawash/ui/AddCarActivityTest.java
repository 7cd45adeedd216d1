/*
 * Tests AddCarActivity as a signed-in customer, with the "cars" store saved through StoreRestore
 * before each test and restored after it. The full path picks maker and model from list dialogs
 * filled by the server, confirms a year, and types a colour and number. It then picks a photo in
 * the album activity, hands that result back, and adds the car. The returned UserCarData must
 * match the stored row, and UserCarDetailActivity must load the car's photo. With an empty form,
 * add shows the maker prompt and sends nothing to users/1/cars.
 */
package com.valvalix.instawash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.more.profile.UserCarDetailActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AppHost;

/** Adding a car: maker and model from the server's lists, year, colour and number; the new car is handed back. */
@RunWith(RobolectricTestRunner.class)
public class AddCarActivityTest {
    private StoreRestore saved;

    @Before
    public void signIn() {
        saved = StoreRestore.take("cars");
        // Calls are cleared here so the call counts checked later start from this test.
        AppHost.backend().calls.clear();
        AppHost.signIn("customer");
    }

    @After
    public void restore() {
        saved.restore();
    }

    /** Taps a row of the form and picks an entry of the list dialog it opens (after the server answered). */
    private static void pick(Activity activity, int row, int item) {
        // The dialog shown before the tap is remembered. Waiting for a different latest dialog
        // ensures the list has arrived, so the click does not land on a stale dialog.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(row).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before));
        // item is the zero-based position in the list the dialog shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void aCompleteFormWithAPhotoAddsTheCar() throws Exception {
        AppHost.allowPermissions();
        PhoneGallery.add("my-car.jpg", 0xff2244aa);
        Activity activity = AppHost.start(new Intent(AppHost.app(), AddCarActivity.class).putExtra("IS_PROFILE", true));
        // Maker index 1 and model index 0 are the entries the later checks read back as the maker
        // name and "320i".
        pick(activity, R.id.layoutCarMaker, 1);
        pick(activity, R.id.layoutCarModel, 0);
        activity.findViewById(R.id.layoutYear).performClick();
        // The year dialog is confirmed with its positive button, keeping the year it offers first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        ((WashEditText) activity.findViewById(R.id.layoutColor)).setEditText("Black");
        ((WashEditText) activity.findViewById(R.id.layoutNumber)).setEditText("56DA1234");
        // The form already shows the chosen model before the photo step.
        assertTrue(AppHost.describe(activity).contains("320i"));
        // The photo, picked in the app's album.
        activity.findViewById(R.id.layoutImgCar).performClick();
        // The album is started for a result. The test starts that same intent itself and later
        // delivers the album's result by hand.
        Intent toAlbum = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity album = AppHost.start(toAlbum);
        RecyclerView pictures = album.findViewById(R.id.recyclerView);
        // The first grid cell exists only after the album has loaded the gallery, so the click
        // waits for its view holder.
        assertTrue(AppHost.waitFor(() -> pictures.findViewHolderForAdapterPosition(0) != null));
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutRoot).performClick();
        album.findViewById(R.id.btnToolbarRight).performClick();
        // The album's result intent is handed to the form as if the album had returned RESULT_OK
        // for toAlbum.
        shadowOf(activity).receiveResult(toAlbum, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        activity.findViewById(R.id.btnAdd).performClick();

        // Adding goes through the server, so the test waits for the activity to finish instead of
        // checking at once.
        assertTrue(AppHost.waitFor(activity::isFinishing));
        UserCarData added = shadowOf(activity).getResultIntent().getParcelableExtra("user_car_data");
        assertEquals("BMW", added.getMakerName());
        assertEquals("320i", added.getCarName());
        JsonObject row = AppHost.backend().store.find("cars", "CAR_NO", "56DA1234");
        // The returned id must equal the ID of the row found by the typed number. That row must
        // keep the typed colour and user id 1, the same id as in the users/1/cars path.
        assertEquals(added.getId(), row.get("ID").getAsInt());
        assertEquals("Black", row.get("CAR_COLOR").getAsString());
        assertEquals(1, row.get("TB_USER_ID").getAsInt());
        // The car's screen shows the photo from the address the server gave it.
        Activity detail = AppHost.start(new Intent(AppHost.app(), UserCarDetailActivity.class).putExtra("user_car_data", added));
        ImageView photo = detail.findViewById(R.id.imgCar);
        // The photo loads asynchronously, so the drawable is awaited rather than checked at once.
        assertTrue(AppHost.waitFor(() -> photo.getDrawable() != null));
    }

    @Test
    public void withoutAMakerTheUserIsAskedForOneAndNothingIsSent() {
        Activity activity = AppHost.start(new Intent(AppHost.app(), AddCarActivity.class));
        activity.findViewById(R.id.btnAdd).performClick();
        // With an empty form, the maker is the field the user is asked for.
        assertEquals(activity.getString(R.string.please_input_maker_name),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());
        // No request reached the cars path, so the check for a missing maker stops the add before
        // any call is sent.
        assertEquals(0, AppHost.backend().callsTo("users/1/cars").size());
    }
}

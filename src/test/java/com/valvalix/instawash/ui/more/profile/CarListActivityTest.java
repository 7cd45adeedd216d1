/*
 * Lists the customer's cars. The first test opens a car's detail from its row and checks the
 * extras sent. It then feeds back a deletion result and expects an empty list with the empty image
 * shown. The second builds the screen with an ActivityController, recreates it and checks the list
 * holds the single car only once. The third checks that a row offers the connected-car link.
 */
package com.valvalix.instawash.ui.more.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserCarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import host.AppHost;

/** Car management: the user's cars; a car opens its detail, and a deletion there leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {

    @Test
    public void aCarOpensItsDetailAndItsDeletionEmptiesTheList() {
        AppHost.signIn("customer");
        Activity activity = AppHost.start(new Intent(AppHost.app(), CarListActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for one bound row, since the signed-in customer has exactly one car.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1));
        assertTrue(AppHost.describe(activity).contains("12GA3456"));

        list.getChildAt(0).findViewById(R.id.layoutCar).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserCarDetailActivity.class.getName(), detail.getComponent().getClassName());
        UserCarData car = detail.getParcelableExtra("user_car_data");
        assertEquals(1, car.getId());
        // The default is true, so a missing extra fails the check instead of passing by default.
        assertEquals(false, detail.getBooleanExtra("is_edit_mode", true));

        // The detail screen deleted the car.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK,
                new Intent().putExtra("isEdited", true).putExtra("deletedId", 1));
        // receiveResult delivers the result the detail screen would send on finishing; deletedId 1
        // matches the car opened above, so removing it leaves zero items.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgEmpty).getVisibility());
    }

    @Test
    public void aRecreatedScreenListsTheCarsOnce() {
        AppHost.signIn("customer");
        // Called before buildActivity, since this test builds the screen itself instead of going
        // through AppHost.start.
        AppHost.installProviders();
        ActivityController<CarListActivity> screen = Robolectric.buildActivity(CarListActivity.class,
                new Intent(AppHost.app(), CarListActivity.class)).setup();
        // follow is applied to each instance, before and after recreate, because recreate replaces
        // the activity object.
        AppHost.follow(screen.get());
        // The system recreates the screen (a rotation, say): the saved cars come back and the list is loaded again.
        screen.recreate();
        Activity activity = AppHost.follow(screen.get());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One and not two: the restored cars and the reload must not be appended together.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void theSeedsHyundaiIsOfferedTheConnectedCar() {
        AppHost.signIn("customer");
        Activity activity = AppHost.start(new Intent(AppHost.app(), CarListActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1));
        String shown = AppHost.describe(activity);
        // The link is shown as its string followed by " >".
        assertTrue(shown, shown.contains(activity.getString(R.string.link_to_connected_car) + " >"));
    }
}

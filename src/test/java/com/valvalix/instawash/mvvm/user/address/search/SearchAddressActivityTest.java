/*
 * Tests the address search screen. search types the words, sends the search action and waits until
 * the results list has rows. Picked from a plain start, a result ends the screen and returns the
 * address and its coordinates to the caller. Started with from_hmg_main, a pick instead asks the
 * backend for the place's location and opens the wash address screen with it.
 */
package com.valvalix.instawash.mvvm.user.address.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressLocationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Address search: the backend's matches; the pick goes back to the caller, or (from the HMG home) to the wash address. */
@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivityTest {

    private RecyclerView search(Activity screen, String words) {
        EditText field = screen.findViewById(R.id.editTextAddress);
        field.setText(words);
        // The search runs on the keyboard's search action, so the action is sent by hand after the
        // text is set.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = screen.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, so once this passes a row exists to be clicked.
        AppHost.waitFor(() -> results.getChildCount() > 0);
        return results;
    }

    @Test
    public void aPickedAddressGoesBackToTheCaller() {
        AppHost.signIn("customer");
        Activity screen = AppHost.start(new Intent(AppHost.app(), SearchAddressActivity.class));
        RecyclerView results = search(screen, "Teheran");
        // "Teheran" matches one address.
        assertEquals(1, results.getAdapter().getItemCount());

        results.getChildAt(0).performClick();
        AppHost.idle();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("152 Teheran-ro, Gangnam-gu, Seoul", result.getStringExtra("ADDRESS"));
        // The latitude comes back as a String extra, here "37.5006".
        assertEquals("37.5006", result.getStringExtra("USER_LAT"));
    }

    @Test
    public void fromTheHmgHomeAPlaceIsLookedUpAndOpensTheWashAddress() {
        AppHost.signIn("customer");
        Intent intent = new Intent(AppHost.app(), SearchAddressActivity.class);
        intent.putExtra("from_hmg_main", true);
        Activity screen = AppHost.start(intent);
        search(screen, "Gangnam-daero").getChildAt(0).performClick();

        AppHost.waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        // The started Intent is read from the application's shadow, not the activity's.
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(WashAddressActivity.class.getName(), next.getComponent().getClassName());
        WashAddressLocationData place = (WashAddressLocationData) next.getSerializableExtra("wash_address_location_data");
        assertEquals("127.0276", place.getLon());
        // The lookup for the picked place is sent once.
        assertEquals(1, AppHost.backend().callsTo("maps/google/kr-gangnam-station").size());
    }
}

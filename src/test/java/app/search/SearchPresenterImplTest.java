/*
 * Opens the home screen for a signed-in customer and waits until the address bar shows the
 * starting address. It then touches the bar and types a query. The test checks that the search
 * call carries the query and the map's latitude. It then taps the matching result row and checks
 * that the bar shows the picked address and that the area check uses its latitude. The row helper
 * finds result rows by the texts they show.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.backend.StandInServer;

/** Main address search: typing in the home's address bar searches near the map; a pick moves the map there. */
@RunWith(RobolectricTestRunner.class)
public class SearchPresenterImplTest {

    @Test
    public void aPickedSearchResultMovesTheMapAndIsChecked() {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        Activity home = AppHost.start(new Intent(AppHost.app(), MainActivity.class));
        EditText bar = home.findViewById(R.id.editAddress);
        AppHost.waitFor(() -> bar.getText().toString().contains("Gangnam-daero"));

        long now = SystemClock.uptimeMillis();
        // The touch comes before the text is set, as when a user taps the bar before typing.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Cleared after the touch, so the first maps/locations call in the log is the one the
        // typed text triggers.
        AppHost.backend().calls.clear();
        bar.setText("Teheran");
        RecyclerView results = home.findViewById(R.id.searchRecyclerView);
        assertTrue(AppHost.waitFor(() -> row(results, "152 Teheran-ro") != null));
        StandInServer.Call search = AppHost.backend().callsTo("maps/locations").get(0);
        assertEquals("Teheran", search.param("query"));
        // The search is sent near the map's current position, here the latitude the home started
        // at.
        assertEquals("37.4979", search.param("lat"));

        row(results, "152 Teheran-ro").findViewById(R.id.layoutRoot).performClick();
        assertTrue(AppHost.waitFor(() -> bar.getText().toString().equals("152 Teheran-ro, Gangnam-gu, Seoul")));
        // After the pick, the area check uses the picked place's latitude of 37.5006 instead of
        // the starting 37.4979.
        assertEquals("37.5006", AppHost.backend().callsTo("maps/areas/check").get(0).param("LAT"));
    }

    /** The list row showing that text (bookmarks and recent places come first), or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppHost.texts(list.getChildAt(i), texts);
            // Matches against the joined string of all texts, so the given text may be part of a
            // single text. Only attached children are searched, so rows that are not laid out are
            // not found.
            if (texts.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}

/*
 * Drives the washer ratings screen through the AppHost helpers against the in-process backend.
 * Each test signs in as a seeded account, starts the screen and reads the texts its list shows.
 * The filter test goes from the ratings screen to the filter screen and back by hand, handing the
 * filter's result intent to the ratings screen as its activity result. It then checks the
 * parameter of the last ratings request. The third test uses an account that has no ratings.
 */
package com.valvalix.instawash.ui.employee.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.backend.StandInServer;

/** The washer's ratings (from the dashboard or the more menu) and their filter. */
@RunWith(RobolectricTestRunner.class)
public class RatingsActivityTest {

    /**
     * Collects the texts the list currently shows into a fresh list through AppHost.texts, so a
     * call made after a reload sees the new rows.
     */
    private static List<String> shown(Activity screen) {
        List<String> texts = new ArrayList<>();
        AppHost.texts(screen.findViewById(R.id.recyclerView), texts);
        return texts;
    }

    private static StandInServer.Call last(String path) {
        List<StandInServer.Call> calls = AppHost.backend().callsTo(path);
        // Takes the last recorded call to the path, which is the request made after the test's own
        // actions; an empty record list throws here.
        return calls.get(calls.size() - 1);
    }

    private static Activity ratings() {
        Activity screen = AppHost.start(new Intent(AppHost.app(), RatingsActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for at least one row so callers read a loaded list. This condition never holds for
        // an account without ratings, which is why the empty-screen test starts the screen itself.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    @Test
    public void showsTheRatingsUnderTheirDates() {
        AppHost.signIn("employee");
        List<String> texts = shown(ratings());
        assertTrue(texts.toString(), texts.contains("Spotless, thank you"));
        assertTrue(texts.toString(), texts.contains("Came late"));
        // Exactly two shown texts match the date pattern, one heading for each date group.
        assertEquals(2, texts.stream().filter(t -> t.matches("2026\\.12\\.(8|10)")).count());
        // With no filter chosen, the request asks for four- and five-star ratings to be included.
        assertEquals("Y", last("users/employees/rate").param("INCLUDE_4_5_YN"));
    }

    @Test
    public void theFilterLeavesOutFourAndFiveStars() {
        AppHost.signIn("employee");
        Activity screen = ratings();
        screen.findViewById(R.id.btnToolbarRight).performClick();
        Intent toFilter = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity filter = AppHost.start(toFilter);
        filter.findViewById(R.id.txtInclude4_5).performClick();
        filter.findViewById(R.id.btnConfirm).performClick();
        assertTrue(filter.isFinishing());
        // Robolectric does not pass results between activities, so the filter's result intent is
        // handed to the ratings screen by hand, together with the same request intent.
        shadowOf(screen).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertTrue(AppHost.waitFor(() -> !shown(screen).contains("Spotless, thank you") && shown(screen).contains("Came late")));
        assertEquals("N", last("users/employees/rate").param("INCLUDE_4_5_YN"));
    }

    @Test
    public void aWasherWithoutRatingsSeesTheEmptyPicture() {
        AppHost.signIn("inhouse-employee");
        Activity screen = AppHost.start(new Intent(AppHost.app(), RatingsActivity.class));
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.imgEmpty).getVisibility() == View.VISIBLE));
        assertFalse(screen.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
    }
}

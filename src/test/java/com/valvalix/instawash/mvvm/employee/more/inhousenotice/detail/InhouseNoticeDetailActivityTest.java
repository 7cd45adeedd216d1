/*
 * Opens one notice's detail screen directly with the notice the list would hand on, checks that it
 * shows as three rows (title, picture, text), then taps the picture and checks that the
 * full-screen image viewer gets the picture's absolute URL. The notice helper builds that extra
 * from the fake backend's stored record, so the test and the screen read the same data. onScreen
 * and row scroll a row into view before reading it, because the list binds only rows that are laid
 * out.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.ui.CommonDetailImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** One in-house notice: its title, its picture and its text; the picture opens full screen. */
@RunWith(RobolectricTestRunner.class)
public class InhouseNoticeDetailActivityTest {

    /** The notice as the list hands it on (the backend's answer for it). */
    public static InhouseNoticeData notice(int id) {
        // The stored record writes its URLs with a "{base}" marker; replacing it with the running
        // backend's base URL makes them absolute.
        String json = AppHost.backend().store.find("inhouse_notices", "ID", id).toString()
                .replace("{base}", AppHost.backend().baseUrl());
        // Gson maps the record's JSON fields onto InhouseNoticeData.
        return new Gson().fromJson(json, InhouseNoticeData.class);
    }

    private static boolean onScreen(RecyclerView list, int position) {
        // Scrolls on every attempt, so a row off screen is brought in and bound; the result turns
        // true once its view holder exists.
        return AppHost.waitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
    }

    private static List<String> row(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        assertTrue(onScreen(list, position));
        AppHost.texts(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts;
    }

    @Test
    public void showsTheNoticeAndOpensItsPicture() {
        AppHost.signIn("employee");
        Intent intent = new Intent(AppHost.app(), InhouseNoticeDetailActivity.class);
        intent.putExtra("contents", notice(2));
        Activity screen = AppHost.start(intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // The title keeps a no-break space between its words; if the check fails, the message
        // prints the row's texts.
        assertTrue(row(list, 0).toString(), row(list, 0).contains("New\u00a0shampoo"));
        assertTrue(row(list, 2).toString(), row(list, 2).contains("Use the new shampoo from December."));
        // Row 1, the picture row, must be bound before its image view is clicked below.
        assertTrue(onScreen(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgContents).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonDetailImageActivity.class.getName(), image.getComponent().getClassName());
        ArrayList<LorraLorData> photos = image.getParcelableArrayListExtra("image_list");
        // The viewer receives the picture under the backend's base URL, so the "{base}"
        // replacement reaches the screen.
        assertEquals(AppHost.backend().baseUrl() + "sample-media-bucket/notices/shampoo.png", photos.get(0).getPhotoServerPath());
    }
}

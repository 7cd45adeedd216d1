/*
 * Robolectric tests for BoardActivity, opened with a board_type extra, which read the texts of its
 * RecyclerView rows. Before each test the board_reads and personal_messages tables are saved with
 * StoreRestore, read marks are cleared so every row starts unread, and recorded calls are reset.
 * After each test the saved tables are put back, which also undoes messages that a test added or
 * removed. A tap on a notice is expected to start BoardDetailActivity, record one read for user 1
 * and hide the row's new mark, and a tap on a message hides only that row's mark.
 */
package com.valvalix.instawash.mvvm.user.more.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.ui.more.StoreRestore;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** The boards of the more tab: notices, events and the user's personal messages. */
@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {
    private StoreRestore saved;

    @Before
    public void nothingReadYet() {
        // Both tables are saved before they are changed, so restore can undo the clear and any
        // rows a test adds.
        saved = StoreRestore.take("board_reads", "personal_messages");
        AppHost.backend().store.table("board_reads").clear();
        AppHost.backend().calls.clear();
    }

    @After
    public void restore() {
        saved.restore();
    }

    private static Activity open(String who, String boardType) {
        AppHost.signIn(who);
        Intent intent = new Intent(AppHost.app(), BoardActivity.class).putExtra("board_type", boardType);
        return AppHost.start(intent);
    }

    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows bind asynchronously, so the helper waits for at least one child before reading
        // texts.
        AppHost.waitFor(() -> list.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        AppHost.texts(list, texts);
        return texts;
    }

    @Test
    public void tappingANoticeOpensItAndMarksItRead() {
        Activity activity = open("customer", "notices");
        // The first text of the first row is the newest notice's title.
        assertEquals("New service area", rows(activity).get(0));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole BoardData in the contents extra, and its body text is
        // checked here.
        assertEquals("We now wash in Seocho too.", ((BoardData) detail.getParcelableExtra("contents")).getCont());
        // Exactly one read mark was stored for user 1 after a single tap.
        assertEquals(1, AppHost.backend().store.findAll("board_reads", "TB_USER_ID", 1).size());
        // The tapped row's imgNew is hidden once the notice counts as read.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgNew).getVisibility());
    }

    @Test
    public void personalMessagesListTheUsersOwn() {
        assertTrue(rows(open("customer", "personalMessages")).contains("Your car was washed with care. Thank you!"));
    }

    @Test
    public void tappingAMessageMarksOnlyItReadAndTheEmptyNoteShowsWithoutMessages() {
        List<JsonObject> messages = AppHost.backend().store.table("personal_messages");
        // deepCopy lets the new message change its ID to 22 without touching the seeded message,
        // giving two different messages.
        JsonObject newer = messages.get(0).deepCopy();
        newer.addProperty("ID", 22);
        messages.add(newer);
        Activity activity = open("customer", "personalMessages");
        // The call only waits until rows are bound, and its texts are not used.
        rows(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        assertTrue(AppHost.waitFor(() -> list.getChildAt(0).findViewById(R.id.imgNew).getVisibility() == View.GONE));
        // The second row keeps its new mark, so the read applies to the tapped message alone.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.imgNew).getVisibility());

        // The list taken from the store is emptied before the screen reopens, and the empty note
        // is then expected.
        messages.clear();
        Activity empty = open("customer", "personalMessages");
        assertTrue(AppHost.waitFor(
                () -> empty.findViewById(R.id.textViewPersonalMessageEmpty).getVisibility() == View.VISIBLE));
    }
}
